// Stand-in (not Minecraft).
package net.minecraft.network;

public interface IPacket<T> {
}
