// Stand-in (not Minecraft).
package net.minecraft.entity.monster;

public class VindicatorEntity {
}
