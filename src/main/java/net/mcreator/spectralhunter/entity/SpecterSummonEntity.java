/*
 * Registers a flying, monster-class entity type called specter_summon, sets up its client
 * renderer, and defines its behaviour and a multi-part model. The constructor puts the instance on
 * the mod event bus. initElements builds the type into the static entity field and queues it in
 * elements.entities, and registerModels then binds that same type to a MobRenderer that draws
 * ModelVex. CustomEntity supplies the goals, attributes, damage filtering and a forced
 * func_189654_d(true) state, while the two static addBoxHelper overloads set the mirror flag and
 * add each model box.
 */
package net.mcreator.spectralhunter.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.spectralhunter.SpectralhunterModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@SpectralhunterModElements.ModElement.Tag
public class SpecterSummonEntity extends SpectralhunterModElements.ModElement {
	/**
	 * Stays null until initElements runs, yet registerModels and the packet-based CustomEntity
	 * constructor both read it, so both depend on initElements having run first.
	 */
	public static EntityType entity = null;
	public SpecterSummonEntity(SpectralhunterModElements instance) {
		super(instance, 8);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves as both the normal factory and the custom
		// client factory, and the argument types select between the two constructors. The hitbox
		// is 0.4 by 0.8, with a tracking range of 64 and an update interval of 3.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.4f, 0.8f).func_206830_a("specter_summon").setRegistryName("specter_summon");
		// A supplier is added rather than the value, so the list yields whatever entity holds at
		// the moment it is read.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call builds a new MobRenderer whose anonymous subclass returns the same texture
		// location for any entity passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelVex(), 0.4f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("spectralhunter:textures/player_specter.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored; only the static entity type and the world are passed on.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The flying controller and navigator assigned here replace what the superclass set
			// up, and the goals below steer through field_70765_h, so they act through the flying
			// controller.
			field_70728_aV = 0;
			func_94061_f(false);
			field_70765_h = new FlyingMovementController(this, 10, true);
			field_70699_by = new FlyingPathNavigator(this, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawn packet, which is what leads to the custom client factory above
			// being called.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 goal that claims only the MOVE flag. It starts when func_70638_az() is
			// non-null and func_75640_a() on field_70765_h is false. It keeps running only while
			// that call is true and the target is non-null with func_70089_S() true. On start it
			// sends the controller to the target's func_174824_e(1) point at speed 2.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					return CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a();
				}

				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 2);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two func_174813_aQ boxes intersect it calls func_70652_k. Otherwise
					// it re-aims only when distanceSq is below 16, so a value of 25 leaves the
					// earlier destination in place.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						if (distanceSq < 16.0D) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 2);
						}

					}

				}
			});
			// Target-selector goal at priority 2 that picks MonsterEntity instances; both false
			// flags are passed as they stand.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// Wander goal whose destination is not tied to the ground. Each axis gets an offset of
			// (nextFloat*2-1)*16, which lies in [-16, 16). For example, nextFloat values 0.75, 0.5
			// and 0.0 give offsets of +8, 0 and -16, so the destination can lie above or below the
			// entity.
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1, 20) {
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double destX = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double destY = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double destZ = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(destX, destY, destZ);
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one extra stack of Blocks.field_150350_a after the drops made by super.
			this.func_199701_a_(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Constant false with no call to super, so the superclass handling is skipped
			// entirely.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage is refused before super runs for any source whose func_76364_f() is a
			// PotionEntity, and for three DamageSource constants. The constants are matched by
			// identity with ==, so only those exact shared instances are blocked; every other
			// source goes to super.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only when already present, so a missing one stays
			// missing. The last two are registered on func_110140_aT() when absent and then set to
			// 5 and 0.6, so the lookups that follow find them.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.6D);
		}

		public boolean func_70067_L() {
			// This and the empty func_184231_a below replace the superclass behaviour outright
			// rather than extending it.
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState blockStateIn, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever argument callers pass, super receives true, so no caller can turn this flag
			// off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Setting the flag again after super.func_70636_d means a change made inside super
			// does not outlast this call.
			this.func_189654_d(true);
		}
	}

	public static class ModelVex extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Chest;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer Tail;
		private final ModelRenderer TailPiece;
		private final ModelRenderer LeftWing;
		private final ModelRenderer RightWing;
		/**
		 * Each part gets its pivot from func_78793_a and then a box offset from that pivot through
		 * addBoxHelper. RightArm, TailPiece and RightWing pass mirror as true.
		 */
		public ModelVex() {
			field_78090_t = 32;
			field_78089_u = 32;
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 14.0F, 0.0F);
			addBoxHelper(Head, 0, 0, -2.0F, -4.0F, -2.0F, 4, 4, 4, 0.0F, false);
			Chest = new ModelRenderer(this);
			Chest.func_78793_a(0.0F, 17.0F, 0.0F);
			addBoxHelper(Chest, 8, 8, -2.0F, -3.0F, -1.0F, 4, 6, 2, 0.0F, false);
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(-2.0F, 15.0F, 0.0F);
			addBoxHelper(LeftArm, 20, 8, -2.0F, -1.0F, -1.0F, 2, 6, 2, 0.0F, false);
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(2.0F, 15.0F, 0.0F);
			addBoxHelper(RightArm, 20, 8, 0.0F, -1.0F, -1.0F, 2, 6, 2, 0.0F, true);
			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 24.0F, 0.0F);
			TailPiece = new ModelRenderer(this);
			TailPiece.func_78793_a(0.0F, -4.4F, 1.0F);
			// TailPiece is tilted 0.4363 on x and handed to Tail.func_78792_a. func_225598_a_
			// draws only Tail, never TailPiece directly.
			setRotationAngle(TailPiece, 0.4363F, 0.0F, 0.0F);
			Tail.func_78792_a(TailPiece);
			addBoxHelper(TailPiece, 16, 0, -1.5F, -0.4226F, -1.9063F, 3, 6, 2, 0.0F, true);
			LeftWing = new ModelRenderer(this);
			LeftWing.func_78793_a(-0.5F, 15.0F, 2.0F);
			// The two wings share one pivot and take opposite y angles of +0.5236 and -0.5236, so
			// they splay symmetrically. Their depth of 0 makes each box flat.
			setRotationAngle(LeftWing, 0.0F, 0.5236F, 0.0F);
			addBoxHelper(LeftWing, 0, 16, -10.0F, -1.0F, -0.866F, 11, 7, 0, 0.0F, false);
			RightWing = new ModelRenderer(this);
			RightWing.func_78793_a(-0.5F, 15.0F, 2.0F);
			setRotationAngle(RightWing, 0.0F, -0.5236F, 0.0F);
			addBoxHelper(RightWing, 0, 16, -0.0996F, -1.0F, -1.3859F, 11, 7, 0, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All seven top-level parts receive identical light, overlay and colour arguments, so
			// a tint applies evenly to the whole model.
			Head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			Chest.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			LeftArm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			RightArm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			Tail.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			LeftWing.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			RightWing.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Called only in the constructor, for TailPiece and the two wings. func_225597_a_ never
		 * touches those parts, so their angles stay fixed.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees become radians by dividing by 180/π, so a netHeadYaw of 90 gives about
			// 1.5708. The arms use the same cosine a π phase apart, and cos(x+π) = -cos(x). With
			// limbSwing 0 and limbSwingAmount 1, the left arm gets 1 and the right arm -1, so they
			// swing in opposition.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i, so the box takes whatever mirror setting
		// the last call left behind.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written onto the renderer and never restored, so it stays in effect for
		// later boxes on the same renderer. The box itself is added with an empty name, and the
		// texture offsets go last.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
