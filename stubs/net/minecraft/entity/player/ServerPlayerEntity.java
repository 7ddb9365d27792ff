// Stand-in (not Minecraft).
package net.minecraft.entity.player;

public class ServerPlayerEntity {
}
