// Stand-in (not Minecraft).
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197599_J = new IParticleData() {
	};
}
