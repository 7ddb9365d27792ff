// Stand-in (not Forge): scans with ASM the class annotations under each classpath root that
// holds META-INF/mods.toml.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModFileScanData> getAllScanData() {
		List<ModFileScanData> all = new ArrayList<>();
		try {
			// Scans anew on each call; Forge gathers scan data once during loading.
			for (URL url : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				ModFileScanData data = new ModFileScanData();
				try (Stream<Path> files = Files.walk(Paths.get(url.toURI()).getParent().getParent())) {
					for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
						new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
							private Type classType;

							@Override
							public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
								classType = Type.getObjectType(name);
							}

							@Override
							public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
								// Only class-level annotations are recorded, without values or
								// member names, unlike Forge's scan data.
								data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
								return null;
							}
						}, ClassReader.SKIP_CODE);
				}
				all.add(data);
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return all;
	}
}
