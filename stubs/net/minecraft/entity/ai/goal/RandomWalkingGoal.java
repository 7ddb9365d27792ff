// Stand-in (not Minecraft): no ground path finding, so no point of its own.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.Vec3d;

public class RandomWalkingGoal extends Goal {
	public RandomWalkingGoal(CreatureEntity creature, double speed, int executionChance) {
	}

	protected Vec3d func_190864_f() {
		return null;
	}
}
