// Stand-in (not Minecraft).
package net.minecraft.particles;

public interface IParticleData {
}
