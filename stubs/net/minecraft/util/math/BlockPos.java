// Stand-in (not Minecraft).
package net.minecraft.util.math;

public class BlockPos {
}
