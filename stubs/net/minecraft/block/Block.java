// Stand-in (not Minecraft): no block has an item here.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	/**
	 * Null here. Minecraft returns air.
	 */
	public Item func_199767_j() {
		return null;
	}
}
