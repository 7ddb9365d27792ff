/*
 * Tests the summon's charge goal and its fixed values. Each test spawns a summon at the origin and
 * a specter target at (10, 0, 0) in its own World, and takes the priority-1 goal as charge. The
 * charge tests call func_75250_a, func_75249_e, func_75253_b and func_75246_d directly, because
 * MobEntity here keeps goals without running them.
 */
package net.mcreator.spectralhunter.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.spectralhunter.SpectralhunterExample;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

class SpecterSummonEntityTest {
	private final World world = new World();
	private SpecterSummonEntity.CustomEntity summon;
	private LivingEntity target;
	private Goal charge;

	@BeforeEach
	void summon() {
		SpectralhunterExample.load();
		summon = (SpecterSummonEntity.CustomEntity) SpectralhunterExample.spawn(
				ForgeRegistries.ENTITIES.getValue(new ResourceLocation("spectralhunter:specter_summon")), world, 0, 0, 0);
		target = (LivingEntity) SpectralhunterExample.spawn(SpecterEntity.entity, world, 10, 0, 0);
		charge = SpecterEntityTest.goal(summon.field_70714_bg, 1);
	}

	/**
	 * The movement controller's destination must equal the target's eye position, which lies 0.85
	 * of the target's height above its feet. Its speed must be 2.
	 */
	private void assertAimedAtTargetEyes() {
		MovementController move = summon.func_70605_aq();
		Vec3d eyes = target.func_174824_e(1);
		assertEquals(eyes.field_72450_a, move.func_179917_d());
		assertEquals(eyes.field_72448_b, move.func_179919_e());
		assertEquals(eyes.field_72449_c, move.func_179918_f());
		assertEquals(2, move.func_75638_b());
	}

	@Test
	void chargesAtTheTargetAndHitsWhenTheBoxesTouch() {
		// With no attack target set, the goal must refuse to start.
		assertFalse(charge.func_75250_a());
		summon.func_70624_b(target);
		assertTrue(charge.func_75250_a());
		charge.func_75249_e();
		assertAimedAtTargetEyes();
		// After starting, the goal must not ask to start again, yet it must ask to keep running.
		assertFalse(charge.func_75250_a());
		assertTrue(charge.func_75253_b());
		// At x = 0.2 the two boxes around the origin overlap, so one tick must land a hit: 14 - 5
		// = 9.
		target.func_70107_b(0.2, 0, 0);
		charge.func_75246_d();
		assertEquals(9, target.func_110143_aJ());
	}

	@Test
	void reAimsOnlyWithinFourBlocks() {
		summon.func_70624_b(target);
		charge.func_75249_e();
		// Three blocks away is within four, so the tick must re-aim at the new eye position.
		target.func_70107_b(3, 0, 0);
		charge.func_75246_d();
		assertAimedAtTargetEyes();
		// At five blocks the tick must keep the old aim (x = 3) and deal no damage, so the target
		// stays at 14.
		target.func_70107_b(5, 0, 0);
		charge.func_75246_d();
		assertEquals(3, summon.func_70605_aq().func_179917_d());
		assertEquals(14, target.func_110143_aJ());
	}

	@Test
	void hasItsValuesTargetsAndImmunities() {
		assertEquals(14, summon.func_110143_aJ());
		assertEquals(5, summon.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertEquals(0.6, summon.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e());
		// Priority 2 on the target selector must target MonsterEntity.
		assertEquals(MonsterEntity.class, ((NearestAttackableTargetGoal) SpecterEntityTest.goal(summon.field_70715_bh, 2)).field_75307_b);
		// func_70067_L must be false for the summon, unlike LivingEntity's default of true.
		assertFalse(summon.func_70067_L());
		for (DamageSource source : SpecterEntityTest.ignoredSources(world))
			assertFalse(summon.func_70097_a(source, 5));
		assertEquals(14, summon.func_110143_aJ());
	}

	@Test
	void dropsNothingWhenKilled() {
		// One 14-point mob hit equals full health. After it, func_70089_S is false and no
		// ItemEntity may be in the world.
		summon.func_70097_a(DamageSource.func_76358_a(target), 14);
		assertFalse(summon.func_70089_S());
		assertTrue(world.entities.stream().noneMatch(ItemEntity.class::isInstance));
	}
}
