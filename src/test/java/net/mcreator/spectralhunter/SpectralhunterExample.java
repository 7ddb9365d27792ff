/*
 * Drives the mod as a Forge host would. load sets the active namespace, builds the mod, posts the
 * entity, item and model registry events on the mod bus, and fills RENDER_MANAGER with entity
 * renderers. spawn and eggType let tests create entities, eggType going through the registered
 * spawn egg. main runs a short scenario: one tick per entity, a fall, summon hits until the
 * specter dies, and a list of the dropped items.
 */
package net.mcreator.spectralhunter;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Does the host's part: loads the mod as Forge would, then plays the game's part. */
public class SpectralhunterExample {
	public static final EntityRendererManager RENDER_MANAGER = new EntityRendererManager();
	/**
	 * This stays null until the first load. After that, its value makes later calls return early,
	 * so tests in the same JVM register only once.
	 */
	private static SpectralhunterMod mod;

	/** Loads the mod once: construction, registry events, then the client's renderers. */
	public static void load() {
		if (mod != null)
			return;
		// The namespace is set before construction because registry names such as "ectoplasm" take
		// it as their prefix.
		ModLoadingContext.get().setActiveNamespace(SpectralhunterMod.class.getAnnotation(Mod.class).value());
		mod = new SpectralhunterMod();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The events are posted only after construction, because the mod's handlers iterate lists
		// that the elements filled while being constructed.
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new ModelRegistryEvent());
		// Renderers load last, after ModelRegistryEvent. RENDER_MANAGER.field_78729_o then maps
		// entity types to renderers, and tests read that map.
		RenderingRegistry.loadEntityRenderers(RENDER_MANAGER);
	}

	/**
	 * Builds the entity through the type's factory, places it, then adds it to the world. The
	 * result is returned so callers can cast it to the concrete class.
	 */
	public static Entity spawn(EntityType<?> type, World world, double x, double y, double z) {
		Entity entity = type.func_200721_a(world);
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	public static EntityType<?> eggType() {
		// Looks up the item registered as spectralhunter:specter, casts it to SpawnEggItem and
		// passes null to func_208076_b. SpectralhunterModTest expects the result to be
		// SpecterEntity.entity.
		return ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("spectralhunter:specter"))).func_208076_b(null);
	}

	public static void main(String[] args) {
		load();
		System.out.println("entities " + ForgeRegistries.ENTITIES.getKeys() + ", items " + ForgeRegistries.ITEMS.getKeys());
		// func_110775_a is given a null entity, which works only for renderers whose texture does
		// not depend on the entity.
		RENDER_MANAGER.field_78729_o.forEach((type, renderer) -> System.out.println(type.getRegistryName() + " texture " + renderer.func_110775_a(null)));
		World world = new World();
		LivingEntity specter = (LivingEntity) spawn(eggType(), world, 0, 64, 0);
		MobEntity summon = (MobEntity) spawn(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("spectralhunter:specter_summon")), world, 1, 64, 0);
		specter.func_70071_h_();
		summon.func_70071_h_();
		// Each particle entry is a list of type, x, y, z and velocity, so subList(1, 4) prints the
		// position.
		world.particles.forEach(particle -> System.out.println("particle at " + particle.subList(1, 4)));
		// SpecterEntityTest shows that the specter ignores this source, so the printed health
		// stays at 14.
		specter.func_70097_a(DamageSource.field_76379_h, 4);
		System.out.println("specter health " + specter.func_110143_aJ() + " after a fall");
		// With the tested values (health 14, summon attack 5) the loop takes three hits: 9, then
		// 4, then 0, because health is clamped at zero.
		while (specter.func_70089_S()) {
			summon.func_70652_k(specter);
			System.out.println("specter health " + specter.func_110143_aJ() + " after the summon's hit");
		}
		// Death drops appear as ItemEntity instances in world.entities. SpecterEntityTest expects
		// one ectoplasm.
		for (Entity entity : world.entities)
			if (entity instanceof ItemEntity)
				System.out.println("dropped " + ((ItemEntity) entity).func_92059_d().func_190916_E() + " "
						+ ((ItemEntity) entity).func_92059_d().func_77973_b().getRegistryName());
	}
}
