/*
 * Registers a hostile flying mob, its spawn egg and its client renderer, then defines the mob's
 * behaviour and model. initElements builds the EntityType into the static entity field, and every
 * later user reads that field: the spawn egg supplier, the renderer registration and the packet
 * constructor of CustomEntity. CustomEntity sets up flying movement, target and movement goals,
 * attribute values, damage filtering and a per-tick procedure call. ModelVex holds the body parts
 * that the MobRenderer in registerModels draws.
 */
package net.mcreator.spectralhunter.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.spectralhunter.SpectralhunterModElements;
import net.mcreator.spectralhunter.item.EctoplasmItem;
import net.mcreator.spectralhunter.procedures.SpecterOnEntityTickUpdateProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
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
public class SpecterEntity extends SpectralhunterModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads it must run after that call.
	 */
	public static EntityType entity = null;
	/**
	 * Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent; the
	 * 1 is passed to the superclass unchanged.
	 */
	public SpecterEntity(SpectralhunterModElements instance) {
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as the server factory and the custom client
		// factory. The client side therefore builds entities through the packet constructor below.
		entity = EntityType.Builder.<SpecterEntity.CustomEntity>func_220322_a(SpecterEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(SpecterEntity.CustomEntity::new).func_220320_c().func_220321_a(0.4f, 0.8f)
				.func_206830_a("specter")
				.setRegistryName("specter");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it returns the type assigned just above.
		elements.entities.add(() -> entity);
		// The SpawnEggItem is built only when the supplier runs, which binds it to the registered
		// type. The two int colours are passed through as given.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13382401, -16750951, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("specter"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer pairs a fresh ModelVex with 0.4f and returns one fixed texture location
		// for every entity it draws.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelVex(), 0.4f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("spectralhunter:textures/specter.png");
				}
			};
		});
	}
	/**
	 * Everything specific to one live mob of this type, from movement and AI to attributes,
	 * damage, drops and sounds.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Ignores the packet's contents and builds from the static type. It serves as the client
		 * factory for the spawn packet produced in func_213297_N.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Replaces the inherited controller and navigator with flying ones; together with the
			// no-gravity overrides below, the mob moves through the air.
			field_70728_aV = 0;
			func_94061_f(false);
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}
		/**
		 * Returns Forge's spawn packet, which the client turns into an entity through the custom
		 * client factory set in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		/**
		 * The superclass goals are added first. Priorities 1 to 15 go to field_70715_bh, one
		 * NearestAttackableTargetGoal per listed class, and priorities 16 to 20 go to
		 * field_70714_bg; a lower number wins when goals compete.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, CreeperEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, SpiderEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, CaveSpiderEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, EndermanEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, EvokerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, HuskEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, PillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ZombiePigmanEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SkeletonEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, StrayEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, VindicatorEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, ZombieEntity.class, false, false));
			// Speed multiplier 2.0 for closing in on whatever a target goal has chosen.
			this.field_70714_bg.func_75776_a(16, new MeleeAttackGoal(this, 2.0D, false));
			// Both player goals use a 16.0 distance with speeds 1.5 and 1.2; the second covers
			// ServerPlayerEntity separately.
			this.field_70714_bg.func_75776_a(17, new AvoidEntityGoal(this, PlayerEntity.class, 16.0F, 1.5d, 1.2d));
			this.field_70714_bg.func_75776_a(18, new AvoidEntityGoal(this, ServerPlayerEntity.class, 16.0F, 1.5d, 1.2d));
			this.field_70714_bg.func_75776_a(19, new LookRandomlyGoal(this));
			// The override picks a wandering destination in three dimensions rather than on the
			// ground.
			this.field_70714_bg.func_75776_a(20, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is (nextFloat*2-1)*16, which lies in [-16, 16); for
					// example, nextFloat 0.75 gives 0.5*16 = 8 blocks from the current coordinate.
					double destX = CustomEntity.this.func_226277_ct_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double destY = CustomEntity.this.func_226278_cu_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double destZ = CustomEntity.this.func_226281_cx_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					return new Vec3d(destX, destY, destZ);
				}
			});
		}
		
		/**
		 * Always returns the same CreatureAttribute constant, whatever the state.
		 */
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}
		/**
		 * After the inherited drops, exactly one EctoplasmItem stack is added on every call,
		 * whatever the looting or recentlyHitIn values.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(EctoplasmItem.item, 1));
		}
		
		/**
		 * Both sounds are looked up by name on every call; a name without a namespace resolves
		 * under the minecraft namespace.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.death"));
		}
		/**
		 * Returns false without calling super, so none of the inherited handling for this call
		 * runs.
		 */
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}
		
		/**
		 * Returns false before reaching super for four cases: a source whose func_76364_f() is a
		 * PotionEntity, and three fixed DamageSource constants. The constants are compared by
		 * identity, so only those exact instances are filtered; every other source goes to the
		 * superclass.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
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
		
		/**
		 * Runs the inherited update first, then hands the procedure a new map on each call. The
		 * procedure reads the keys entity, x, y, z and world, so renaming one breaks the link; the
		 * coordinates are boxed doubles.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			dependencies.put("x", this.func_226277_ct_());
			dependencies.put("y", this.func_226278_cu_());
			dependencies.put("z", this.func_226281_cx_());
			dependencies.put("world", field_70170_p);
			SpecterOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}
		
		/**
		 * The first three attributes are set only if the superclass already registered them. The
		 * last two are registered when missing and then set, so their base values are always
		 * applied: 3 and 0.9.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.9);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.9);
		}

	/**
	 * Left empty without calling super, so the inherited handling for this call never runs.
	 */
	@Override
	protected void func_184231_a(double y, boolean onGroundIn, BlockState blockIn, BlockPos pos) {
	}
	/**
	 * Ignores the argument and always passes true, so no caller can switch the flag off.
	 */
	@Override
	public void func_189654_d(boolean noGravity) {
		super.func_189654_d(true);
	}

	/**
	 * Sets the flag again after each inherited update; with the override above, the call always
	 * passes true.
	 */
	@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
	}

	}

	/**
	 * Eight ModelRenderer parts positioned in the constructor; only the seven top-level ones are
	 * rendered directly.
	 */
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
		 * Both fields set to 32 before any part is created. Each part gets a pivot and then one
		 * box, whose two ints select its region of the texture.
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

			// Tail has no box of its own; it only carries TailPiece, so TailPiece's pivot is
			// relative to Tail's.
			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 24.0F, 0.0F);

			TailPiece = new ModelRenderer(this);
			TailPiece.func_78793_a(0.0F, -4.4F, 1.0F);
			Tail.func_78792_a(TailPiece);
			setRotationAngle(TailPiece, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(TailPiece, 16, 0, -1.5F, -0.4226F, -1.9063F, 3, 6, 2, 0.0F, true);

			LeftWing = new ModelRenderer(this);
			LeftWing.func_78793_a(-0.5F, 15.0F, 2.0F);
			// The wings share one pivot and take opposite y angles (0.5236 and -0.5236); the right
			// wing's box is also mirrored.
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
			// Only top-level parts are rendered. TailPiece draws through Tail as its child.
			Head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			Chest.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			LeftArm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			RightArm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			Tail.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			LeftWing.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			RightWing.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three rotation fields at once, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets only the two arms and the head; the other parts keep their constructor rotations.
		 */
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Adding π to the right arm's argument puts it out of step with the left arm. Both are
			// multiplied by limbSwingAmount, so when that is 0 the arms rest at 0.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Dividing by 57.295776 (180/π) turns the degree values into radians, for example 90 /
			// 57.295776 ≈ 1.5708.
			Head.field_78796_g = netHeadYaw / 57.295776F;
			Head.field_78795_f = headPitch / 57.295776F;
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	/**
	 * Passes the renderer's current mirror flag on, so the flag keeps whatever the last box added
	 * to this renderer set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The mirror flag stays on the renderer after this call, so it also applies to boxes added
		// later through the shorter overload. The box has an empty name, and the texture offsets
		// come last in the call.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
