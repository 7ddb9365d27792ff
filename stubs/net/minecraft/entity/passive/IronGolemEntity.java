// Stand-in (not Minecraft).
package net.minecraft.entity.passive;

public class IronGolemEntity {
}
