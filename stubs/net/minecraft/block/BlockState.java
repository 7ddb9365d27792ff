// Stand-in (not Minecraft).
package net.minecraft.block;

public class BlockState {
}
