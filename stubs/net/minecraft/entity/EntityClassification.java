// Stand-in (not Minecraft).
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER
}
