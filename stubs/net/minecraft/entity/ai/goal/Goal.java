// Stand-in (not Minecraft): the vanilla goals here never start; the mod's own goals run their code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	/**
	 * Abstract in Minecraft; this stub always returns false.
	 */
	public boolean func_75250_a() {
		return false;
	}

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75246_d() {
	}

	public void func_220684_a(EnumSet<Flag> flags) {
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
