/*
 * Finds mod elements by annotation rather than through a fixed list. The constructor walks Forge's
 * scan data and instantiates each class carrying Tag. It then sorts the instances by sortid and
 * calls initElements on them in that order. Elements hold this object and append suppliers to
 * items and entities, which SpectralhunterMod reads later during the registry events.
 */
package net.mcreator.spectralhunter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class tagged {@link ModElement.Tag} in the mod's scan data, then runs their
 * initElements in sort order. The elements add suppliers to the lists below for the registry events.
 */
public class SpectralhunterModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public SpectralhunterModElements() {
		List<ModElement> elements = new ArrayList<>();
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			// The scan covers the scan data of every loaded mod file. Each annotated class needs a
			// public constructor that takes exactly this type. A missing class or constructor, or
			// a constructor that throws, ends in the IllegalStateException below.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().equals(tag))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
								.getConstructor(SpectralhunterModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Sorting finishes before any initElements runs, so elements with a lower sortid add their
		// suppliers first. Collections.sort is stable, so ties keep their scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final SpectralhunterModElements elements;
		protected final int sortid;

		public ModElement(SpectralhunterModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Does nothing unless a subclass overrides it to create its objects and add suppliers to
		 * elements.
		 */
		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtracting gives the order: for example, sortid 1 against 2 gives -1, so the first
			// sorts earlier.
			return sortid - other.sortid;
		}
	}
}
