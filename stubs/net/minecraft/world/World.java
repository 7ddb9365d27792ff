// Stand-in (not Minecraft): a world that keeps the entities and the particles added to it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;

public class World {
	public final List<Entity> entities = new ArrayList<>();
	/** Each particle as its type, position and motion. */
	public final List<List<Object>> particles = new ArrayList<>();

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(Arrays.asList(particle, x, y, z, xSpeed, ySpeed, zSpeed));
	}
}
