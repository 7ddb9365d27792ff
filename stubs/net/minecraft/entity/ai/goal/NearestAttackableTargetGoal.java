// Stand-in (not Minecraft): the target class is public, as an access transformer makes it.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal extends Goal {
	public final Class<?> field_75307_b;

	public NearestAttackableTargetGoal(MobEntity mob, Class<?> targetClass, boolean checkSight, boolean nearbyOnly) {
		field_75307_b = targetClass;
	}
}
