// Jetifier for the unpacked AAR classes: rewrites the support-library names that SmartRefreshLayout 2.1.0
// (io.github.scwang90, built for apps with android.enableJetifier=true) refers to into their AndroidX names.
// Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java <classes dir> <package dir>...
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class Jetify {
    // support class or package prefix -> AndroidX name (longest prefix first where they overlap)
    static final Map<String, String> NAMES = Map.ofEntries(
            Map.entry("android/support/annotation/", "androidx/annotation/"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/view/", "androidx/core/view/"),
            Map.entry("android/support/v4/content/", "androidx/core/content/"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"));

    static final Remapper REMAPPER = new Remapper(org.objectweb.asm.Opcodes.ASM9) {
        @Override
        public String map(String name) {
            String best = null;
            for (String from : NAMES.keySet()) {
                if (name.startsWith(from) && (best == null || from.length() > best.length())) best = from;
            }
            return best == null ? name : NAMES.get(best) + name.substring(best.length());
        }
    };

    public static void main(String[] args) throws Exception {
        Path classes = Path.of(args[0]);
        int n = 0;
        for (String dir : List.of(args).subList(1, args.length)) {
            if (!Files.isDirectory(classes.resolve(dir))) continue;
            try (Stream<Path> files = Files.walk(classes.resolve(dir))) {
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(f);
                    if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
                    ClassWriter out = new ClassWriter(0);
                    new ClassReader(in).accept(new ClassRemapper(out, REMAPPER), 0);
                    Files.write(f, out.toByteArray());
                    n++;
                }
            }
        }
        System.out.println("Jetify: " + n + " classes rewritten");
    }
}
