/*
 * When initElements runs, it creates the ectoplasm item in the creative tab given, stores it in
 * the static item field and queues a supplier for it. The item is registered under the name
 * "ectoplasm", which the tests see as spectralhunter:ectoplasm.
 */
package net.mcreator.spectralhunter.item;

import net.mcreator.spectralhunter.SpectralhunterModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

/** Mod element with sort order 2: the ectoplasm that a specter drops. */
@SpectralhunterModElements.ModElement.Tag
public class EctoplasmItem extends SpectralhunterModElements.ModElement {
	public static Item item = null;

	public EctoplasmItem(SpectralhunterModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		item = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("ectoplasm");
		elements.items.add(() -> item);
	}
}
