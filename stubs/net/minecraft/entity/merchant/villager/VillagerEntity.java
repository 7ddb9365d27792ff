// Stand-in (not Minecraft).
package net.minecraft.entity.merchant.villager;

public class VillagerEntity {
}
