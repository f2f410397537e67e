/*
 * Turns the project's Android inputs into what JVM tests need: AAR jars are unpacked into the
 * class folders, main AAR resources are extracted and rewritten, a small apk adds framework
 * attributes that framework-res lacks, aapt builds the app's R.java and resources.ap_, and each
 * other package the AARs or sources name gets an R whose nested classes extend the app's. main
 * sets the static base and target first, and codePackages reads base, so it must run after that.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: unpacks the classes of every AAR on the class path,
 * runs aapt over the app's resources and the AARs' resources, writes the R classes of every
 * package the code and the AARs read, and writes Robolectric's test_config.properties.
 * Arguments: the project folder, the android-all jar, the build folder.
 */
public class PrepareAndroid {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[2]).toAbsolutePath();
        Path androidAll = Paths.get(args[1]);
        Path work = target.resolve("android");
        // Clearing first keeps resources of AARs that are no longer present from lingering.
        deleteTree(work);
        Files.createDirectories(work);

        // Lets the test loop skip AARs already unpacked into classes, matched by file name.
        Set<String> mainAars = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : list(target.resolve("aars/main"))) {
            mainAars.add(aar.getFileName().toString());
            unpackAar(aar, target.resolve("classes"), work.resolve("aar-res"), resDirs, packages);
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            // The nulls make unpackAar copy classes only, skipping manifests and resources.
            if (mainAars.contains(aar.getFileName().toString())) continue;
            unpackAar(aar, target.resolve("test-classes"), null, null, null);
        }

        // Must run before aapt package, which links against this apk through -I.
        Path extra = frameworkExtra(androidAll, work);
        Path rDir = target.resolve("generated-sources/r");
        // Emptied so R files of packages no longer named don't survive.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m writes R.java under package folders, and --auto-add-overlay lets later -S folders add
        // resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-I", extra.toString(),
                "-J", rDir.toString(), "-F", work.resolve("resources.ap_").toString()));
        // The app's res is the first -S, and aapt gives the leftmost match precedence, so app
        // values override AAR ones.
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            cmd.add("-S");
            cmd.add(base.resolve("src/main/res").toString());
        }
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        run(cmd);

        String appPackage = manifestPackage(Files.readString(base.resolve("src/main/AndroidManifest.xml")));
        Path appR = rDir.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // Dropping final lets the R classes written below extend these, and the regex in the next
        // lines only matches this non-final form.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        List<String> kinds = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) kinds.add(m.group(1));
        // The app's own package is removed so its real R.java is not overwritten by a stub.
        packages.addAll(codePackages());
        packages.remove(appPackage);
        for (String p : packages) {
            // For package lib.ui and kinds id and string, this writes class id extends app.R.id {}
            // and the same for string, so lib.ui.R.id.title reads the inherited app.R.id.title and
            // every package shares the app's ids.
            StringBuilder sb = new StringBuilder("package " + p + ";\n\npublic final class R {\n");
            for (String k : kinds) {
                sb.append("  public static final class ").append(k).append(" extends ").append(appPackage)
                        .append(".R.").append(k).append(" {}\n");
            }
            sb.append("}\n");
            Path f = rDir.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }

        // Under test-classes, so the file sits on the test class path at com/android/tools/.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** The packages whose R the project's sources import or name in full. */
    static Set<String> codePackages() throws IOException {
        Set<String> out = new TreeSet<>();
        // Matches whole import lines ending in .R, with an optional semicolon; MULTILINE makes ^
        // and $ match per line.
        Pattern imp = Pattern.compile("^import ([a-z][\\w.]*)\\.R;?$", Pattern.MULTILINE);
        // Matches qualified uses such as lib.ui.R.string.x, where each segment must start
        // lowercase and only the listed kinds count; group 1 keeps its trailing dot.
        Pattern full = Pattern.compile("\\b((?:[a-z_][a-z0-9_]*\\.)+)R\\.(?:id|string|layout|drawable|dimen|color|style|attr|styleable|anim|array|integer|bool|font|raw|xml|menu|plurals|animator|interpolator|fraction|transition|mipmap)\\b");
        for (String dir : List.of("src/main/java", "stubs/lib")) {
            Path d = base.resolve(dir);
            if (!Files.isDirectory(d)) continue;
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).toList()) {
                    String text = Files.readString(f);
                    Matcher m = imp.matcher(text);
                    while (m.find()) out.add(m.group(1));
                    m = full.matcher(text);
                    while (m.find()) {
                        String p = m.group(1);
                        p = p.substring(0, p.length() - 1);
                        // android.R is the framework's, so only the exact name android is left
                        // out.
                        if (!p.equals("android")) out.add(p);
                    }
                }
            }
        }
        return out;
    }

    static void unpackAar(Path aar, Path classesOut, Path resOut, List<Path> resDirs, Set<String> packages)
            throws IOException {
        // Each AAR gets its own folder under resOut, named without .aar.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path resDir = resOut == null ? null : resOut.resolve(name);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // Jars of several AARs share classesOut, and a later file at the same path
                // replaces the earlier one.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unpackJar(in, classesOut);
                    }
                } else if (resDir != null && n.equals("AndroidManifest.xml")) {
                    packages.add(manifestPackage(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8)));
                } else if (resDir != null && n.startsWith("res/") && !e.isDirectory()) {
                    String folder = n.substring(4, n.lastIndexOf('/'));
                    Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
                    // res/values-v31/x.xml gives the folder values-v31, and its qualifier 31 is at
                    // least 30, so it is dropped; drawable-v21 is kept. Only the first -vN counts.
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    Path out = resDir.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    Files.write(out, zip.getInputStream(e).readAllBytes());
                }
            }
        }
        // resDir exists only if a resource was written, so an AAR without res adds no -S folder.
        if (resDir != null && Files.isDirectory(resDir)) {
            rewriteRes(resDir);
            resDirs.add(resDir);
        }
    }

    static void unpackJar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // && binds tighter than ||, so directories are skipped, and META-INF entries are
            // skipped unless they are under services/ or end in .kotlin_module.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")
                    && !n.endsWith(".kotlin_module")) continue;
            Path f = out.resolve(n);
            Files.createDirectories(f.getParent());
            Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites a copy of an AAR's resources into what aapt 10 reads. */
    static void rewriteRes(Path resDir) throws IOException {
        // Two passes: the first gathers macros and percent dimens from every file in a values
        // folder, and the second rewrites each file, so a reference resolves against a definition
        // in another file.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(resDir)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        Set<String> fractions = new HashSet<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        Pattern percent = Pattern.compile("<dimen name=\"([^\"]+)\">[^<]*%</dimen>");
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String text = Files.readString(f);
            Matcher m = macro.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            m = percent.matcher(text);
            while (m.find()) fractions.add(m.group(1));
        }
        for (Path f : files) {
            String s = Files.readString(f);
            String t = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            t = macro.matcher(t).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) {
                // With macro m = @string/x, @macro/m< becomes @string/x<; only references followed
                // by a quote or < are replaced.
                t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            for (String fr : fractions) {
                // Retargeted because those dimens are redeclared as fractions below.
                t = t.replace("@dimen/" + fr + "<", "@fraction/" + fr + "<").replace("@dimen/" + fr + "\"", "@fraction/" + fr + "\"");
            }
            if (values) {
                // <id name="x"/> and its empty-pair form both become <item type="id" name="x"/>.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Redeclared android: attrs lose their format, whether it comes before or after
                // name.
                t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                t = t.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // <dimen name="w">50%</dimen> becomes <item name="w" type="fraction">50%</item>.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"fraction\">$2</item>");
            } else {
                // Outside values folders, @id/ references become @+id/, which declares the id if
                // no values file does.
                t = t.replace("=\"@id/", "=\"@+id/");
            }
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    /** A package of the framework attributes that the API 29 framework-res lacks. */
    static Path frameworkExtra(Path androidAll, Path work) throws Exception {
        // Ids of attrs that framework-res already has, taken from aapt's dump output.
        Set<Integer> known = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", "/usr/share/android-framework-res/framework-res.apk")
                .redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("resource 0x([0-9a-f]{8}) android:attr/");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) known.add(Integer.parseUnsignedInt(m.group(1), 16));
            }
        }
        p.waitFor();
        StringBuilder attrs = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        // A null parent loads android.R$attr from the android-all jar alone, and false skips its
        // initialization.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            Class<?> c = Class.forName("android.R$attr", false, cl);
            for (Field f : c.getFields()) {
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                int id = f.getInt(null);
                // Only ids whose top 16 bits are 0x0101 and that framework-res lacks are added.
                if ((id >>> 16) != 0x0101 || known.contains(id)) continue;
                attrs.append("  <attr name=\"").append(f.getName()).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
                // public.xml pins each attr to its id from the jar instead of a new one.
                pub.append("  <public type=\"attr\" name=\"").append(f.getName()).append("\" id=\"0x")
                        .append(Integer.toHexString(id)).append("\"/>\n");
            }
        }
        Path dir = work.resolve("framework-extra");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/attrs.xml"), attrs + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = work.resolve("framework-extra.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static String manifestPackage(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        // A text scan: the first package="..." in the text wins, and a manifest without one
        // throws.
        if (!m.find()) throw new IllegalStateException("manifest without package");
        return m.group(1);
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit throws with the first two words, e.g. failed: aapt package.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted so the unpack order and the -S order stay the same each run; a missing folder
            // gives none.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each path before its parent, so folders are empty when deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
