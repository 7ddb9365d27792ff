/*
 * Puts one particle of type field_197599_J at the entity's vertical midpoint, with zero velocity.
 * It reads the entity, x, y, z and world from a map keyed by name. If any of the five values is
 * absent or null, it logs that name and returns without spawning anything.
 */
package net.mcreator.spectralhunter.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;

/** Runs each specter tick: one portal particle at the specter's middle. */
public class SpecterOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		for (String name : new String[]{"entity", "x", "y", "z", "world"})
			if (dependencies.get(name) == null) {
				System.err.println("Failed to load dependency " + name + " for procedure SpecterOnEntityTickUpdate!");
				return;
			}
		Entity entity = (Entity) dependencies.get("entity");
		// These casts unbox to double, so the map must hold Double values; an Integer would throw
		// ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Adding half of func_213302_cg to y gives the middle: for example, y 2.0 and height 0.8f
		// place it at 2.4, up to float rounding.
		world.func_195594_a(ParticleTypes.field_197599_J, x, y + entity.func_213302_cg() / 2, z, 0, 0, 0);
	}
}
