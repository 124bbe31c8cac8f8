// Stand-in for Forge's ASMDataTable: finds annotated classes in the mod's class folder.
package net.minecraftforge.fml.common.discovery;

import java.io.File;
import java.lang.annotation.Annotation;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

public class ASMDataTable {
    private final Class<?> modClass;

    public ASMDataTable(Class<?> modClass) {
        this.modClass = modClass;
    }

    public Set<ASMData> getAll(String annotation) {
        Set<ASMData> found = new HashSet<>();
        try {
            Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    if (!name.endsWith(".class"))
                        continue;
                    String className = name.substring(0, name.length() - 6);
                    // Only class-level, runtime-retained annotations show here; Forge reads
                    // bytecode, so it also finds field and method annotations and those kept only
                    // in class files.
                    for (Annotation present : Class.forName(className, false, modClass.getClassLoader()).getDeclaredAnnotations())
                        if (present.annotationType().getName().equals(annotation))
                            found.add(new ASMData(className));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    public static class ASMData {
        private final String className;

        ASMData(String className) {
            this.className = className;
        }

        public String getClassName() {
            return className;
        }
    }
}
