// Stand-in (not Minecraft).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class AvoidEntityGoal extends Goal {
	public AvoidEntityGoal(CreatureEntity creature, Class<?> avoidClass, float distance, double walkSpeed, double sprintSpeed) {
	}
}
