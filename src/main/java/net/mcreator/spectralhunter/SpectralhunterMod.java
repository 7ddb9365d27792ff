/*
 * Forge builds this class for the mod id. Creating SpectralhunterModElements first runs the
 * elements' initElements, which fill its item and entity supplier lists. The instance then joins
 * the mod event bus, so the two registry handlers register whatever those suppliers return, in
 * list order.
 */
package net.mcreator.spectralhunter;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The start that Forge calls: it creates the elements and registers what they supply. */
@Mod("spectralhunter")
public class SpectralhunterMod {
	public final SpectralhunterModElements elements;

	public SpectralhunterMod() {
		elements = new SpectralhunterModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}
}
