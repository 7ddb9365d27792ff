// Stand-in (not Minecraft).
package net.minecraft.item;

import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public Item(Properties properties) {
	}

	public Item func_199767_j() {
		return this;
	}

	public static class Properties {
		/**
		 * The group is dropped, so items get no creative tab here.
		 */
		public Properties func_200916_a(ItemGroup group) {
			return this;
		}
	}
}
