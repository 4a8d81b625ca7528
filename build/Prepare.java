// Build step run by maven-antrun-plugin: unpacks the AARs that Maven copied into target/aars
// (main) and target/test-aars (tests), puts their classes.jar and libs/*.jar on the class paths,
// makes their resources readable by aapt v1, then runs Debian's aapt on the app's resources and
// theirs to write R for the app and for each library package.
// Arguments: <basedir> <framework-res.apk>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every step works through main's locals; the order matters because aapt needs the res directories
 * and packages gathered from the main AARs.
 */
public class Prepare {
    // Built on the old support library: rewritten to androidx first, as Gradle's Jetifier did.
    static final List<String> JETIFY = List.of("material-dialogs", "materialprogressbar", "appintro");
    // Packages whose R the app's own code reads, made from the app's resources.
    static final List<String> OWN_PACKAGES = List.of("com.dralaza", "com.netease.yunxin.nertc.ui", "com.netease.nim.uikit");

    /**
     * args[0] is the project base directory and args[1] the framework-res.apk path; with fewer
     * arguments an ArrayIndexOutOfBoundsException stops the build.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        List<Path> resDirs = new ArrayList<>();
        // Insertion order keeps the app's own packages first and drops duplicates, so a library
        // whose manifest package is already listed appears only once.
        Set<String> packages = new LinkedHashSet<>(OWN_PACKAGES);
        unpackAll(target.resolve("aars"), target.resolve("aar"), target.resolve("classes"), resDirs, packages);
        // The nulls skip the resource and package steps, so test AARs only add classes to
        // test-classes.
        unpackAll(target.resolve("test-aars"), target.resolve("aar-test"), target.resolve("test-classes"), null, null);
        runAapt(base, target, args[1], resDirs, packages);
    }

    static void unpackAll(Path aars, Path out, Path classes, List<Path> resDirs, Set<String> packages) throws Exception {
        // A missing directory, such as when there are no test AARs, leaves nothing to do.
        if (!Files.isDirectory(aars)) return;
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorted so the order is stable; with REPLACE_EXISTING, a later archive's file
            // overwrites an earlier one of the same name, and resDirs follows the same order.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            // For example, "foo.aar" becomes "foo", which names its extraction directory.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = out.resolve(name);
            // Clears the previous extraction so files dropped from a newer AAR do not linger.
            deleteTree(dir);
            // A substring match, so any name containing "appintro" is rewritten; the rewritten
            // copy is unpacked in place of the original.
            if (JETIFY.stream().anyMatch(name::contains)) aar = jetify(aar, out.resolve(name + "-jetified.aar"));
            unzip(aar, dir);
            Files.createDirectories(classes);
            // The classes of all AARs merge into one directory.
            if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(jar, classes);
                }
            }
            if (resDirs == null) continue;
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // Rewritten before being listed, so aapt only ever reads the fixed files.
                fixResources(res, dir.resolve("R.txt"));
                resDirs.add(res);
            }
            Path rTxt = dir.resolve("R.txt");
            // A non-empty R.txt marks a library with resources, so its package gets its own R
            // through --extra-packages; an empty one is skipped.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
    }

    static Path jetify(Path aar, Path out) throws Exception {
        // Loaded by reflection, so only a run that reaches jetify needs the Jetifier classes on
        // the class path.
        Class<?> parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
        Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
        Class<?> processor = Class.forName("com.android.tools.build.jetifier.processor.Processor");
        Object companion = processor.getField("Companion").get(null);
        // The parameter types must match createProcessor3 exactly, or getMethod throws
        // NoSuchMethodException.
        Object p = companion.getClass().getMethod("createProcessor3", Class.forName("com.android.tools.build.jetifier.core.config.Config"),
                boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, String.class)
                .invoke(companion, config, false, false, true, false, false, null);
        Class<?> mapping = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
        Object m = mapping.getConstructor(File.class, File.class).newInstance(aar.toFile(), out.toFile());
        // Removes the output of an earlier run before transform writes a new one.
        Files.deleteIfExists(out);
        processor.getMethod("transform", Set.class, boolean.class).invoke(p, Set.of(m), true);
        return out;
    }

    // aapt v1 reads what aapt2 wrote with three changes.
    static void fixResources(Path res, Path rTxt) throws IOException {
        // Turns <id name="title"/> into <item type="id" name="title"/>.
        Pattern id = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
        // Only android: attributes lose their format, on either side of the name: <attr
        // format="color" name="android:textColor"> becomes <attr name="android:textColor">.
        Pattern attrFormat = Pattern.compile("<attr (?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
        try (Stream<Path> s = Files.walk(res)) {
            // Only files under a directory starting with "values", such as values or values-v21,
            // are touched.
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                String fixed = attrFormat.matcher(id.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>")).replaceAll("<attr $1");
                // Rewritten only when something changed, so untouched files keep their timestamps.
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
        if (!Files.exists(rTxt)) return;
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String line : Files.readAllLines(rTxt)) {
            // A line like "int id title 0x7f0b0001" splits into int, id, title and the value, and
            // yields <item type="id" name="title"/>.
            String[] parts = line.split(" ");
            if (parts.length >= 3 && parts[0].equals("int") && parts[1].equals("id")) ids.append("<item type=\"id\" name=\"").append(parts[2]).append("\"/>\n");
        }
        Files.createDirectories(res.resolve("values"));
        // Overwritten on every run, so each id listed in R.txt is declared in this res tree.
        Files.writeString(res.resolve("values/zz_declared_ids.xml"), ids.append("</resources>\n").toString());
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package attribute in the file and throws rather than add a null package.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    static void runAapt(Path base, Path target, String frameworkRes, List<Path> resDirs, Set<String> packages) throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -f overwrites existing output, -m writes R into package directories under -J, and
        // --auto-add-overlay lets later -S directories add new resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) cmd.addAll(List.of("-S", res.toString()));
        // Assets are passed only when the directory exists.
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        // Packages are joined with ':', so aapt writes the same R class in each of them.
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's messages to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Normalizing and then checking the prefix skips entries such as "../x" that would
                // land outside dir.
                Path to = dir.resolve(e.getName()).normalize();
                if (!to.startsWith(dir)) continue;
                // Signature files (.SF, .RSA) under META-INF are skipped, so the merged class
                // directory carries none of them.
                if (e.isDirectory()) {
                    Files.createDirectories(to);
                } else if (!e.getName().startsWith("META-INF/") || !e.getName().endsWith(".SF") && !e.getName().endsWith(".RSA")) {
                    Files.createDirectories(to.getParent());
                    Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their parent directories, which must be empty
            // when Files.delete reaches them.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
