/*
 * Checks that loading registers exactly two entity types and two items, in the key order shown. It
 * also checks that the specter spawn egg yields SpecterEntity.entity. The expected strings depend
 * on registration order, so changing sortid values or the posting order in
 * SpectralhunterExample.load can break them.
 */
package net.mcreator.spectralhunter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.mcreator.spectralhunter.entity.SpecterEntity;
import net.minecraftforge.registries.ForgeRegistries;

class SpectralhunterModTest {
	@Test
	void loadingRegistersTheElementsInSortOrder() {
		SpectralhunterExample.load();
		assertEquals("[spectralhunter:specter, spectralhunter:specter_summon]", ForgeRegistries.ENTITIES.getKeys().toString());
		assertEquals("[spectralhunter:specter, spectralhunter:ectoplasm]", ForgeRegistries.ITEMS.getKeys().toString());
		assertSame(SpecterEntity.entity, SpectralhunterExample.eggType());
	}
}
