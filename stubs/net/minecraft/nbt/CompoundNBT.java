// Stand-in (not Minecraft).
package net.minecraft.nbt;

public class CompoundNBT {
}
