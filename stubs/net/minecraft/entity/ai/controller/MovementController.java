// Stand-in (not Minecraft): keeps where it was sent; it moves nothing.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	private double x, y, z, speed;
	private boolean updating;

	public MovementController(MobEntity mob) {
	}

	public boolean func_75640_a() {
		return updating;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.speed = speed;
		// Nothing clears this flag, so once set it stays true; Minecraft's tick resets it.
		updating = true;
	}

	public double func_179917_d() {
		return x;
	}

	public double func_179919_e() {
		return y;
	}

	public double func_179918_f() {
		return z;
	}

	public double func_75638_b() {
		return speed;
	}
}
