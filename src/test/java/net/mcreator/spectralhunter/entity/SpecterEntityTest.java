/*
 * Tests the specter against a fresh World each time; every test first spawns one from the spawn
 * egg at (1, 2, 3). The cases cover renderer textures and their resource files, movement and
 * navigation types, attribute values and AI goals, ignored damage, gravity and sounds, the death
 * drop, the tick particle, the client spawn packet, and the arm and head angles of both ModelVex
 * classes. The static helpers goal and ignoredSources are shared with SpecterSummonEntityTest.
 */
package net.mcreator.spectralhunter.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.spectralhunter.SpectralhunterExample;
import net.mcreator.spectralhunter.procedures.SpecterOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class SpecterEntityTest {
	/**
	 * JUnit creates one test-class instance per test method by default, so each test gets its own
	 * World and no entities or particles carry over.
	 */
	private final World world = new World();
	private SpecterEntity.CustomEntity specter;

	@BeforeEach
	void spawnFromEgg() {
		// load returns early after its first call, so the registries are shared across tests while
		// the world is not.
		SpectralhunterExample.load();
		specter = (SpecterEntity.CustomEntity) SpectralhunterExample.spawn(SpectralhunterExample.eggType(), world, 1, 2, 3);
	}

	/**
	 * Returns the goal wrapped by the first entry in field_220892_d whose func_220770_h equals
	 * priority. get throws NoSuchElementException if no entry has that priority.
	 */
	static Goal goal(GoalSelector selector, int priority) {
		return selector.field_220892_d.stream().filter(goal -> goal.func_220770_h() == priority).findFirst().get().func_220772_j();
	}

	/**
	 * The four sources that both entity kinds are expected to ignore: three fixed DamageSource
	 * fields, plus one built from a potion entity with a null second argument.
	 */
	static DamageSource[] ignoredSources(World world) {
		return new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e,
				DamageSource.func_76354_b(new PotionEntity(null, world), null)};
	}

	@Test
	void renderersNameTexturesThatShip() {
		assertTexture(SpecterEntity.entity, "spectralhunter:textures/specter.png");
		assertTexture(SpecterSummonEntity.entity, "spectralhunter:textures/player_specter.png");
	}

	/**
	 * Checks the texture name the renderer reports for a null entity. It also checks that the file
	 * is on the classpath: spectralhunter:textures/specter.png becomes
	 * /assets/spectralhunter/textures/specter.png.
	 */
	private static void assertTexture(EntityType<?> type, String texture) {
		assertEquals(texture, SpectralhunterExample.RENDER_MANAGER.field_78729_o.get(type).func_110775_a(null).toString());
		assertNotNull(SpecterEntityTest.class.getResource("/assets/" + texture.replace(':', '/')));
	}

	@Test
	void spawnsAsFlyingUndeadWithItsValuesAndGoals() throws ReflectiveOperationException {
		assertTrue(specter.func_70605_aq() instanceof FlyingMovementController);
		assertTrue(specter.func_70661_as() instanceof FlyingPathNavigator);
		assertSame(CreatureAttribute.field_223223_b_, specter.func_70668_bt());
		// LivingEntity sets health to the maximum on construction, so 14 here also checks the
		// max-health value.
		assertEquals(14, specter.func_110143_aJ());
		assertEquals(3, specter.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertEquals(0.9, specter.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e());
		// Priority 1 is looked up on the target selector field_70715_bh. Priorities 16 and 20
		// below are on the goal selector field_70714_bg.
		assertEquals(IronGolemEntity.class, ((NearestAttackableTargetGoal) goal(specter.field_70715_bh, 1)).field_75307_b);
		assertTrue(goal(specter.field_70714_bg, 16) instanceof MeleeAttackGoal);
		Goal flight = goal(specter.field_70714_bg, 20);
		// getDeclaredMethod searches only the goal's exact runtime class, not its superclasses, so
		// the test fails if func_190864_f is declared higher up.
		Method position = flight.getClass().getDeclaredMethod("func_190864_f");
		position.setAccessible(true);
		Vec3d point = (Vec3d) position.invoke(flight);
		// Each axis of the chosen point must lie within 16 blocks of the spawn point (1, 2, 3);
		// for example, x = 10 passes because |10 - 1| = 9.
		assertTrue(Math.abs(point.field_72450_a - 1) <= 16 && Math.abs(point.field_72448_b - 2) <= 16 && Math.abs(point.field_72449_c - 3) <= 16);
	}

	@Test
	void ignoresItsImmunitiesAndTakesAMobsHit() {
		// Every ignored source must return false, and the fall call below must too. Health
		// therefore has to stay at 14.
		for (DamageSource source : ignoredSources(world))
			assertFalse(specter.func_70097_a(source, 5));
		assertFalse(specter.func_225503_b_(10, 1));
		assertEquals(14, specter.func_110143_aJ());
		SpecterSummonEntity.CustomEntity summon = (SpecterSummonEntity.CustomEntity) SpectralhunterExample.spawn(SpecterSummonEntity.entity, world, 0, 0, 0);
		// The summon hits with its attack value of 5, taking 14 to 9. This shows that a mob's
		// melee hit is not among the ignored sources.
		assertTrue(summon.func_70652_k(specter));
		assertEquals(9, specter.func_110143_aJ());
	}

	@Test
	void staysWeightlessAndSoundsLikeAVex() {
		// Turning gravity back on must not stick: func_189652_ae still reports true afterwards.
		specter.func_189654_d(false);
		assertTrue(specter.func_189652_ae());
		// LivingEntity's default hurt sound is null, so this non-null check shows that the specter
		// overrides it.
		assertNotNull(specter.func_184601_bQ(DamageSource.field_76379_h));
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.hurt")), specter.func_184601_bQ(DamageSource.field_76379_h));
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.death")), specter.func_184615_bR());
	}

	@Test
	void dropsOneEctoplasmWhenKilled() {
		// 14 damage equals full health, so one call kills the specter. LivingEntity then calls
		// func_213333_a, which must drop the item.
		specter.func_70097_a(DamageSource.func_76358_a(specter), 14);
		List<ItemEntity> drops = world.entities.stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).collect(Collectors.toList());
		assertEquals(1, drops.size());
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("spectralhunter:ectoplasm")), drops.get(0).func_92059_d().func_77973_b());
		assertEquals(1, drops.get(0).func_92059_d().func_190916_E());
	}

	@Test
	void tickAddsOnePortalParticleAtItsMiddle() {
		specter.func_70071_h_();
		// The expected y is written as 2.0 + 0.8f / 2 so that the float arithmetic matches the
		// procedure's exactly; 0.8f is the specter's height.
		assertEquals(Collections.singletonList(Arrays.asList(ParticleTypes.field_197599_J, 1.0, 2.0 + 0.8f / 2, 3.0, 0.0, 0.0, 0.0)), world.particles);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", specter);
		dependencies.put("x", 1.0);
		dependencies.put("y", 2.0);
		dependencies.put("z", 3.0);
		// No world entry is given, so the procedure logs the missing dependency and returns. The
		// particle count therefore stays at 1.
		SpecterOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		assertEquals(1, world.particles.size());
	}

	@Test
	void spawnPacketBuildsTheSpecterOnAClientWorld() {
		World client = new World();
		// func_213297_N must give Forge's spawn packet. Handling it on a second world must build a
		// copy of the same class and type at the same z.
		FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) specter.func_213297_N(), client);
		Entity copy = client.entities.get(0);
		assertTrue(copy instanceof SpecterEntity.CustomEntity);
		assertSame(SpecterEntity.entity, copy.func_200600_R());
		assertEquals(3, copy.func_226281_cx_());
	}

	@Test
	void modelsSwingArmsOppositelyAndTurnHeadsInRadians() throws ReflectiveOperationException {
		for (EntityModel<Entity> model : Arrays.<EntityModel<Entity>>asList(new SpecterEntity.ModelVex(), new SpecterSummonEntity.ModelVex())) {
			// Limb swing 1 and swing amount 1 with age 0, then head yaw 90 and pitch 45 in
			// degrees. The models must turn these into radians: 90 becomes π/2 and 45 becomes π/4.
			model.func_225597_a_(specter, 1, 1, 0, 90, 45);
			// The arms must be equal and opposite, and non-zero for this swing input.
			assertEquals(-part(model, "LeftArm").field_78795_f, part(model, "RightArm").field_78795_f, 1e-6);
			assertTrue(part(model, "LeftArm").field_78795_f != 0);
			assertEquals(Math.PI / 2, part(model, "Head").field_78796_g, 1e-4);
			assertEquals(Math.PI / 4, part(model, "Head").field_78795_f, 1e-4);
		}
	}

	/**
	 * Parts are read by field name, so renaming LeftArm, RightArm or Head in either model breaks
	 * this helper.
	 */
	private static ModelRenderer part(Object model, String name) throws ReflectiveOperationException {
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}
}
