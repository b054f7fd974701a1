// Build step (run by android-res.sh): what AGP's jetifier does for AARs still compiled against the old support
// library (SmartRefreshLayout 2.1.0): their classes' references to android.support.* are rewritten to the AndroidX
// classes. Args: <classes dir> <jar>... ; a class of a jar that names android/support/ is written again, rewritten,
// into the classes dir (over the copy the unpacking put there).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Rewrites the class files given on the command line and exits; it keeps no state between jars
 * beyond the output count.
 */
public class Jetify {
    /**
     * Each pair is a prefix in JVM internal form, with slashes, so it also matches inside
     * descriptors such as Landroid/support/annotation/NonNull;. Order matters because map applies
     * the pairs one after another. ViewPager comes before the broader android/support/v4/view/
     * prefix, so it becomes androidx/viewpager/widget/ViewPager and no longer matches the later
     * pair. If the two were swapped it would end up as androidx/core/view/ViewPager.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    /**
     * args[0] is the output directory and every later argument is a jar. A missing first argument
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        int count = 0;
        for (int a = 1; a < args.length; a++) {
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(args[a]))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (!e.getName().endsWith(".class")) continue;
                    byte[] bytes = zip.readAllBytes();
                    // ISO-8859-1 maps each byte to exactly one char, so this byte-level search for
                    // the ASCII prefix works on any class bytes. It is a cheap filter that skips
                    // parsing classes without the prefix.
                    if (!new String(bytes, "ISO-8859-1").contains("android/support/")) continue;
                    byte[] fixed = rewrite(bytes);
                    // Null means no constant changed, so the copy already in the output directory
                    // is left alone.
                    if (fixed != null) {
                        // An entry name such as com/x/Y.class keeps its package path under the
                        // output directory.
                        Path p = out.resolve(e.getName());
                        Files.createDirectories(p.getParent());
                        Files.write(p, fixed);
                        count++;
                    }
                }
            }
        }
        // Nothing is printed when no class needed rewriting.
        if (count > 0) System.out.println("Jetify: " + count + " classes moved from android.support to androidx");
    }

    /**
     * String.replace swaps every occurrence, so a descriptor naming two support classes is fully
     * mapped. For example, Landroid/support/v4/content/ContextCompat; becomes
     * Landroidx/core/content/ContextCompat;. Strings without the prefix come back as the same
     * instance.
     */
    static String map(String s) {
        if (!s.contains("android/support/")) return s;
        for (String[] m : MAP) s = s.replace(m[0], m[1]);
        return s;
    }

    /** The class with its constant pool's UTF8 entries mapped; null when nothing changed. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        // Magic number, minor version and major version are copied unchanged, followed by the
        // constant-pool count.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The count is one more than the number of slots, because pool indexes run from 1 to n-1.
        int n = in.readUnsignedShort();
        out.writeShort(n);
        boolean changed = false;
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the same modified UTF-8 with a 2-byte length that class
                // files use. Other entries refer to a UTF8 entry by index, not byte offset, so a
                // length change does not disturb them. writeUTF throws if the mapped text exceeds
                // 65535 encoded bytes.
                case 1: {
                    String s = in.readUTF();
                    String m = map(s);
                    changed |= !m.equals(s);
                    out.writeUTF(m);
                    break;
                }
                // These tags are Class, String, MethodType, Module and Package, each a single
                // 2-byte index.
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                // MethodHandle: a reference-kind byte, then a 2-byte index.
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                // These tags are Integer, Float, Fieldref, Methodref, InterfaceMethodref,
                // NameAndType, Dynamic and InvokeDynamic, each 4 bytes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                // Long and Double take two pool slots, so the loop skips the next index.
                case 5: case 6:
                    out.writeLong(in.readLong());
                    i++;
                    break;
                // An unknown tag has no known size, so parsing stops rather than misreading the
                // rest of the pool.
                default:
                    throw new IOException("constant pool tag " + tag);
            }
        }
        if (!changed) return null;
        // Everything after the pool refers to constants by index only, so it is copied raw.
        in.transferTo(out);
        return buf.toByteArray();
    }
}
