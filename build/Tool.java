/*
 * Runs one of two build steps, picked by the first argument. aars goes through the AARs of a
 * directory in name order, streaming their jars into one class tree and their resources into a
 * folder per artifact. Service files are written only after every AAR is read. sources empties the
 * output tree first, then copies the sources the list does not hold back, and in whole-tree mode
 * adds generated Hilt_ base classes.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (java build/Tool.java ...).
 *   aars DIR CLASSES RES   unpacks each DIR/*.aar: classes.jar and libs/*.jar into CLASSES (META-INF/services
 *                          files joined), and res/, R.txt, assets/, AndroidManifest.xml into RES/&lt;artifact&gt;/
 *   sources SRC LIST OUT [all]  copies the .kt and .java files under SRC to OUT, less those LIST names (all: only its second copies)
 */
public class Tool {
    public static void main(String[] args) throws IOException {
        switch (args[0]) {
            case "aars" -> aars(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
            case "sources" -> sources(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), args.length > 4 && args[4].equals("all"));
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    static void aars(Path dir, Path classes, Path res) throws IOException {
        // Service files are buffered here, keyed by entry path, and written only after every AAR
        // is read, so same-named files from different jars are joined rather than overwritten.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting fixes the order, so when two AARs carry the same class or resource path the
            // copy from the later name wins through REPLACE_EXISTING.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // Example: lib.aar gives name "lib", so its res/values/values.xml lands at
            // RES/lib/res/values/values.xml.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unjar(in, classes, services);
                        }
                    } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt")
                            || n.equals("AndroidManifest.xml")) {
                        Path out = res.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, ByteArrayOutputStream> e : services.entrySet()) {
            Path out = classes.resolve(e.getKey());
            Files.createDirectories(out.getParent());
            Files.write(out, e.getValue().toByteArray());
        }
        System.out.println("unpacked " + aars.size() + " AARs");
    }

    static void unjar(InputStream jar, Path classes, Map<String, ByteArrayOutputStream> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Each jar's manifest is dropped because all jars unpack into one tree where their
            // manifests would clash.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF")) continue;
            if (n.startsWith("META-INF/services/")) {
                ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
                b.write(zin.readAllBytes());
                // The newline keeps the last line of one service file from running into the first
                // line of the next.
                b.write('\n');
                continue;
            }
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copying from the ZipInputStream reads only to the end of the current entry, so each
            // file gets just its own bytes.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void sources(Path src, Path list, Path out, boolean all) throws IOException {
        Set<String> pending = new HashSet<>();
        for (String line : Files.readAllLines(list)) {
            // Each list line holds a path relative to root, then an optional note. Blank lines and
            // lines starting with # are ignored.
            String[] f = line.strip().split("\\s+", 2);
            if (f[0].isEmpty() || f[0].startsWith("#")) continue;
            // Without all, every listed path is held back. With all, only paths whose note starts
            // with "second copy" are held back.
            if (!all || (f.length > 1 && f[1].startsWith("second copy"))) pending.add(f[0]);
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                // Reverse order puts a/b before a, so files and subdirectories are deleted before
                // the directories that hold them.
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        // Example: src /w/app/src/main/java gives root /w/app, so rel reads
        // "src/main/java/com/x/A.kt", the form the list uses.
        Path root = src.toAbsolutePath().getParent().getParent().getParent();
        int copied = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = root.relativize(p.toAbsolutePath()).toString();
                String n = p.toString();
                if (!(n.endsWith(".kt") || n.endsWith(".java")) || pending.contains(rel)) continue;
                Path o = out.resolve(src.relativize(p).toString());
                Files.createDirectories(o.getParent());
                // No replace option is needed because out was emptied above.
                Files.copy(p, o);
                copied++;
            }
        }
        if (all) copied += hiltBases(out);
        System.out.println("sources: " + copied + " copied, " + pending.size() + " pending");
    }

    /** Whole-tree mode runs no kapt: writes a plain Hilt_X extending the base that @AndroidEntryPoint(Base::class) names. */
    static int hiltBases(Path out) throws IOException {
        // Group 1 is the base class named in the annotation and group 2 the annotated class,
        // allowing other annotations and modifiers between them. Only the first match in a file is
        // used.
        Pattern entry = Pattern.compile("@(?:AndroidEntryPoint|HiltAndroidApp)\\((\\w+)::class\\)\\s+(?:@[\\w.]+(?:\\([^)]*\\))?\\s+)*(?:\\w+\\s+)*class\\s+(\\w+)");
        int n = 0;
        List<Path> files;
        try (Stream<Path> s = Files.walk(out)) { files = s.filter(p -> p.toString().endsWith(".kt")).collect(Collectors.toList()); }
        for (Path p : files) {
            String text = Files.readString(p);
            Matcher m = entry.matcher(text);
            if (!m.find()) continue;
            StringBuilder b = new StringBuilder();
            // The package and import lines are copied so the base class name resolves in the new
            // file as it does in the original.
            for (String line : text.split("\n")) if (line.startsWith("package ") || line.startsWith("import ")) b.append(line).append('\n');
            // Example: @AndroidEntryPoint(AppCompatActivity::class) on class MainActivity writes
            // Hilt_MainActivity.kt holding "abstract class Hilt_MainActivity :
            // AppCompatActivity()".
            b.append("\nabstract class Hilt_").append(m.group(2)).append(" : ").append(m.group(1)).append("()\n");
            Files.writeString(p.resolveSibling("Hilt_" + m.group(2) + ".kt"), b.toString());
            n++;
        }
        return n;
    }
}
