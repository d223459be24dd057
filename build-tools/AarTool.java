/*
 * Turns a plain Maven build into an Android build in four steps that main runs in order. It copies
 * the sources minus a skip list, unpacks each listed AAR and copies its jar classes into classes
 * or test-classes, rewrites every resource dir into a form the old aapt accepts and runs aapt
 * package, then writes an R class for each library package. The static fields carry state between
 * steps: the first resource pass fills macros, defined, onlyNewer and navGraphs, fix fills
 * unknownAndroidAttrs, and writeCompat and the R.navigation patch read them later. Unzipped AARs
 * and the framework attr list are reused while a stamp of path, size and modification time
 * matches. A BuildError ends the process with exit code 1.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.*;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The project's Android build step for plain Maven, run by
 * exec-maven-plugin in generate-sources as {@code java build-tools/AarTool.java key=value ...}:
 * <ol>
 * <li>copies {@code sources} to {@code srcOut}, leaving out the files listed in {@code notBuilt};</li>
 * <li>unzips the AARs of {@code <target>/aars-main.txt} / {@code aars-test.txt} to {@code <target>/aars/}
 *     and copies their classes.jar + libs/*.jar contents into {@code <target>/classes} (test-only AARs:
 *     {@code <target>/test-classes});</li>
 * <li>copies the app's and the AARs' res/ through a fixer for Debian's aapt (v1) into res-aapt1 dirs and
 *     runs {@code aapt package} (R.java, R.txt, {@code <target>/resources.ap_});</li>
 * <li>writes a non-final R class for every library package, with values from the app's R.txt.</li>
 * </ol>
 * Arguments: target, sources, notBuilt, srcOut, manifest, res, assets, framework; optional
 * finalIds=false (aapt --non-constant-id for the app R). JDK only, no libraries.
 */
public class AarTool {
    /**
     * Parsed key=value arguments, read through path(). A repeated key overwrites the earlier
     * value.
     */
    static final Map<String, String> args = new HashMap<>();
    /**
     * Set once in main before any step runs. aarsDir holds the unpacked AARs, the compat res and
     * the attr cache. genDir receives aapt's R.java and R.txt and the library R classes.
     */
    static Path target, aarsDir, genDir;
    static Set<String> frameworkAttrs;                         // android:attr names known to framework-res
    /**
     * Filled only from values dirs that are not skipped. The app dir is scanned first, then the
     * AARs in list order, and a later macro with the same name replaces an earlier one.
     */
    static final Map<String, String> macros = new HashMap<>();  // <macro name="x">value</macro>, all res dirs
    static final Set<String> unknownAndroidAttrs = new TreeSet<>(); // android:X -> private attr aapt1_android_X
    static final Set<String> defined = new HashSet<>();        // "type/name" defined in kept (< v30) dirs
    /**
     * putIfAbsent keeps the first skipped dir seen for a key; that dir name is only used in the
     * error text when no placeholder type fits.
     */
    static final Map<String, String> onlyNewer = new TreeMap<>(); // "type/name" seen in skipped dirs -> dir
    /**
     * Names of navigation files from kept dirs, sorted, so the generated R.navigation members come
     * out in name order.
     */
    static final Set<String> navGraphs = new TreeSet<>();

    /**
     * name is the file name without .aar, made unique with -2, -3 and so on. dir is aarsDir/name.
     * testOnly is true when the AAR appears only in aars-test.txt.
     */
    record Aar(Path file, String name, Path dir, boolean testOnly) {}
    /**
     * label only identifies the dir. src is read, and out receives the fixed copy that aapt gets
     * through -S.
     */
    record ResDir(String label, Path src, Path out) {}
    /**
     * Unchecked, so it can leave the lambdas passed to replace, for example from macro expansion;
     * main turns it into one error line and exit code 1.
     */
    static final class BuildError extends RuntimeException { BuildError(String m) { super(m); } }

    public static void main(String[] argv) throws Exception {
        long t0 = System.currentTimeMillis();
        for (String a : argv) {
            // i < 1 rejects both a missing '=' (index -1) and an empty key (index 0). The exit
            // code 2 keeps argument errors apart from build errors.
            int i = a.indexOf('=');
            if (i < 1) { System.err.println("[AarTool] bad argument (want key=value): " + a); System.exit(2); }
            // The value is everything after the first '=', so a value may itself contain '='.
            args.put(a.substring(0, i), a.substring(i + 1));
        }
        try {
            target = path("target");
            aarsDir = target.resolve("aars");
            genDir = target.resolve("generated-sources/aapt");
            copySources();
            List<Aar> aars = readAars();
            for (Aar a : aars) {
                // fresh is true only when the AAR was unzipped in this run. It forces every jar
                // entry to be rewritten; otherwise only missing files or files whose size differs
                // are copied.
                boolean fresh = extract(a);
                Path out = target.resolve(a.testOnly ? "test-classes" : "classes");
                for (Path jar : jarsOf(a)) copyClasses(jar, out, fresh);
                if (a.testOnly) log("test-only AAR: " + a.file.getFileName());
            }
            // Test-only AARs supply classes only; they get no resource dir and no R class.
            List<Aar> main = aars.stream().filter(a -> !a.testOnly).toList();
            List<ResDir> resDirs = new ArrayList<>();
            resDirs.add(new ResDir("app", path("res"), aarsDir.resolve("_app/res-aapt1")));
            for (Aar a : main)
                if (hasFiles(a.dir.resolve("res"))) resDirs.add(new ResDir(a.name, a.dir.resolve("res"), a.dir.resolve("res-aapt1")));
            String appPkg = manifestPackage(path("manifest"));
            Map<String, String> symbols = resources(resDirs, appPkg);
            // counts[0] is the number of library R classes written, and counts[1] is the number of
            // library symbols not found in the app's symbols.
            int[] counts = libraryRClasses(main, appPkg, symbols);
            log(aars.size() + " AARs, " + resDirs.size() + " res dirs, " + counts[0] + " library R classes ("
                + counts[1] + " symbols not in merged set), " + (System.currentTimeMillis() - t0) + " ms");
        } catch (BuildError e) {
            System.err.println("[AarTool] ERROR: " + e.getMessage());
            System.exit(1);
        }
    }

    // ---------------------------------------------------------------- 1. sources
    static void copySources() throws IOException {
        Path src = path("sources"), out = path("srcOut"), list = path("notBuilt");
        // srcOut is wiped by deleteTree below, so a srcOut that contains the sources would destroy
        // them.
        if (src.startsWith(out)) throw new BuildError("srcOut " + out + " would delete the sources " + src);
        Set<String> leftOut = new TreeSet<>();
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.strip();
                if (line.isEmpty() || line.startsWith("#")) continue;
                // Each listed path must be a regular file under sources, otherwise the build
                // stops.
                if (!Files.isRegularFile(src.resolve(line)))
                    throw new BuildError(list + " lists '" + line + "', which is not a file under " + src);
                // Normalized and joined with '/' so it matches the relative names built in the
                // copy loop; for example a/./B.java becomes a/B.java.
                leftOut.add(Path.of(line).normalize().toString().replace(File.separatorChar, '/'));
            }
        }
        // The output tree is rebuilt on every run, so a file removed from sources or newly added
        // to notBuilt also disappears from srcOut.
        deleteTree(out);
        int copied = 0;
        for (Path p : files(src)) {
            String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
            if (leftOut.contains(rel)) continue;
            Path d = out.resolve(rel);
            Files.createDirectories(d.getParent());
            // Keeps the source file's attributes, such as its modification time, on the copy.
            Files.copy(p, d, StandardCopyOption.COPY_ATTRIBUTES);
            copied++;
        }
        log("sources: " + copied + " files copied to " + out + ", " + leftOut.size() + " left out (" + list + ")");
    }

    // ---------------------------------------------------------------- 2. AAR classes
    static List<Aar> readAars() throws IOException {
        List<Path> mainList = aarList("aars-main.txt"), testList = aarList("aars-test.txt");
        LinkedHashMap<Path, Boolean> all = new LinkedHashMap<>();  // file -> test only
        // Main entries go in first, and putIfAbsent keeps an AAR listed in both files as main. The
        // LinkedHashMap keeps list order, which fixes both the naming and the extraction order.
        for (Path p : mainList) all.put(p, false);
        for (Path p : testList) all.putIfAbsent(p, true);
        List<Aar> aars = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (var e : all.entrySet()) {
            String base = e.getKey().getFileName().toString().replaceFirst("\\.aar$", ""), name = base;
            // names.add returns false on a repeated base name, and then -2, -3 and so on are
            // tried; two different files named library-2.4.aar give library-2.4 and library-2.4-2.
            for (int i = 2; !names.add(name); i++) name = base + "-" + i;   // e.g. the two daimajia library-2.4
            aars.add(new Aar(e.getKey(), name, aarsDir.resolve(name), e.getValue()));
        }
        return aars;
    }

    static List<Path> aarList(String file) throws IOException {
        Path p = target.resolve(file);
        if (!Files.exists(p)) throw new BuildError(p + " missing (maven-dependency-plugin build-classpath runs first)");
        // The file holds one classpath string split on the platform path separator. Empty pieces
        // are dropped, so an empty file gives no AARs.
        return Arrays.stream(Files.readString(p).strip().split(Pattern.quote(File.pathSeparator)))
            .map(String::strip).filter(s -> !s.isEmpty()).map(Path::of).toList();
    }

    /** Unzips the AAR unless the stamp says this very file was unzipped already; true if it unzipped. */
    static boolean extract(Aar a) throws IOException {
        Path stamp = a.dir.resolve(".aartool-stamp");
        // A change in the path, size or modification time of the AAR makes the stamp differ and
        // triggers a fresh unzip.
        String want = a.file + "|" + Files.size(a.file) + "|" + Files.getLastModifiedTime(a.file).toMillis();
        if (Files.isRegularFile(stamp) && Files.readString(stamp).equals(want)) return false;
        // Clearing the dir first removes files left over from the previous unzip.
        deleteTree(a.dir);
        try (ZipFile z = new ZipFile(a.file.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                Path d = a.dir.resolve(e.getName()).normalize();
                // After normalizing, the target must stay under the AAR dir; an entry such as ../x
                // would land outside it and stops the build.
                if (!d.startsWith(a.dir)) throw new BuildError("bad entry " + e.getName() + " in " + a.file);
                if (e.isDirectory()) { Files.createDirectories(d); continue; }
                Files.createDirectories(d.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
        // Written only after every entry is unzipped, so an interrupted unzip leaves no stamp and
        // is redone on the next run.
        Files.writeString(stamp, want);
        return true;
    }

    static List<Path> jarsOf(Aar a) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
        Path libs = a.dir.resolve("libs");
        if (Files.isDirectory(libs))
            try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        return jars;
    }

    /** Copies the jar's entries (minus META-INF/ but its .kotlin_module files, which kotlinc needs to
     *  find a library's top-level functions, and module-info.class); only missing ones unless forced. */
    static void copyClasses(Path jar, Path out, boolean force) throws IOException {
        try (ZipFile z = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                // && binds tighter than ||, so this skips directories, META-INF entries except
                // .kotlin_module files, and any module-info.class.
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") || n.endsWith("module-info.class")) continue;
                Path d = out.resolve(n).normalize();
                // Entries whose normalized path would leave the output dir are skipped without
                // error.
                if (!d.startsWith(out)) continue;
                // Without force, an existing file is compared only by size with the entry; a file
                // of equal size is kept.
                if (!force && Files.isRegularFile(d) && Files.size(d) == e.getSize()) continue;
                Files.createDirectories(d.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    // ---------------------------------------------------------------- 3. resources + aapt
    static final Pattern QUALIFIER_V = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * The first branch captures the name and body of a <macro> element across lines. The second
     * matches a self-closing <macro .../> with no groups, which the scan ignores and fix removes.
     */
    static final Pattern MACRO = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*|<macro\\b[^>]*/>\\s*");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Group 1 holds the attributes and group 3 the body; group 3 is null for a self-closing tag.
     */
    static final Pattern ID_TAG = Pattern.compile("(?s)<id\\b([^>]*?)\\s*(/>|>(.*?)</id>)");
    static final Pattern ATTR_TAG = Pattern.compile("(?s)<attr\\b([^>]*?)(/>|>(.*?)</attr>)");
    /**
     * The leading whitespace is part of the match, so removing an item leaves no blank line
     * behind.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("(?s)\\s*<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)");
    /**
     * Captures the attributes and a plain or parent-relative percentage such as 50% or -10%p.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>\\s*(-?[\\d.]+%p?)\\s*</dimen>");
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");
    /**
     * Group 1 is '/' for a closing tag, group 2 the element name, group 3 the attributes (quoted
     * values may contain '>'), and group 4 '/' for a self-closing tag.
     */
    static final Pattern TAG = Pattern.compile("<(/?)([\\w:.-]+)((?:[^>\"]|\"[^\"]*\")*?)(/?)>");
    static final Pattern NAME_ATTR = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern TYPE_ATTR = Pattern.compile("\\btype=\"([^\"]+)\"");
    static final Pattern ANDROID_STYLEABLE_INDEX = Pattern.compile("(.+)_android_(\\w+)");  // X_android_lStar

    static Map<String, String> resources(List<ResDir> resDirs, String appPkg) throws IOException {
        // Loaded before pass 2, because fix checks every android attribute against this set.
        frameworkAttrs = frameworkAttrs(path("framework"));
        // pass 1: macros, and which resources the kept dirs define / only -v30+ dirs define
        for (ResDir r : resDirs)
            for (Path sub : subdirs(r.src)) {
                boolean skip = skipped(sub);
                for (Path f : files(sub)) {
                    if (isValues(sub) && f.toString().endsWith(".xml")) {
                        String text = Files.readString(f);
                        // Macros come only from kept dirs. Definitions are noted from every values
                        // file, so resources found only in -v30+ dirs can get placeholders.
                        if (!skip) for (Matcher m = MACRO.matcher(text); m.find(); ) if (m.group(1) != null) macros.put(m.group(1), m.group(2).strip());
                        for (String key : valuesDefinitions(text)) note(key, skip, sub);
                    } else if (!isValues(sub)) {
                        // Cuts at the first dot, so foo.9.png gives foo.
                        String name = f.getFileName().toString().replaceFirst("\\..*$", "");
                        note(resType(sub) + "/" + name, skip, sub);
                        if (!skip && resType(sub).equals("navigation")) navGraphs.add(name);
                    }
                }
            }
        // pass 2: fixed copies
        for (ResDir r : resDirs) {
            deleteTree(r.out);
            Files.createDirectories(r.out);
            for (Path sub : subdirs(r.src)) {
                // Dirs qualified -v30 or later are not copied at all; writeCompat covers what only
                // they define.
                if (skipped(sub)) continue;
                // Keeps the qualifiers, so navigation-land becomes xml-land. The lookahead leaves
                // a name such as navigationx unchanged.
                String dirName = sub.getFileName().toString().replaceFirst("^navigation(?=-|$)", "xml");
                for (Path f : files(sub)) {
                    Path d = r.out.resolve(dirName).resolve(sub.relativize(f).toString());
                    Files.createDirectories(d.getParent());
                    // Only .xml files go through fix; the values flag chooses between the values
                    // rules and the rules for other files.
                    if (f.toString().endsWith(".xml")) Files.writeString(d, fix(Files.readString(f), isValues(sub)));
                    else Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Must run after pass 2, because fix is what fills unknownAndroidAttrs.
        Path compat = writeCompat();
        // aapt
        deleteTree(genDir);
        Files.createDirectories(genDir);
        // -f overwrites existing output, -m creates package dirs under -J, and --auto-add-overlay
        // accepts resources in later -S dirs that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", path("manifest").toString(), "-I", path("framework").toString(), "-J", genDir.toString(),
            "--output-text-symbols", genDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        if ("false".equals(args.get("finalIds"))) cmd.add("--non-constant-id");
        if (args.containsKey("assets") && Files.isDirectory(path("assets"))) { cmd.add("-A"); cmd.add(path("assets").toString()); }
        for (ResDir r : resDirs) { cmd.add("-S"); cmd.add(r.out.toString()); }
        // The compat dir is the last -S, after the app and every AAR.
        cmd.add("-S"); cmd.add(compat.toString());
        String output = run(cmd, target.resolve("aapt.log"));
        // run returns null on a non-zero exit; the full output is in aapt.log.
        if (output == null) throw new BuildError("aapt failed (" + target.resolve("aapt.log") + ")");
        // navigation graphs were compiled as xml: add R.navigation to the app's R.java and R.txt
        Path rTxt = genDir.resolve("R.txt"), rJava = genDir.resolve(appPkg.replace('.', '/')).resolve("R.java");
        Map<String, String> symbols = readRTxt(rTxt);
        if (!navGraphs.isEmpty()) {
            // Member modifiers follow finalIds, the same way --non-constant-id does for the rest
            // of the app's R.
            String mod = "false".equals(args.get("finalIds")) ? "public static int " : "public static final int ";
            StringBuilder cls = new StringBuilder("    public static final class navigation {\n"), txt = new StringBuilder();
            for (String n : navGraphs) {
                // aapt compiled each graph under xml, so its id is read as xml/name and reused
                // under navigation.
                String id = symbols.get("xml/" + n);
                if (id == null) throw new BuildError("navigation graph " + n + " has no R.xml id");
                cls.append("        ").append(mod).append(n).append("=").append(id).append(";\n");
                txt.append("int navigation ").append(n).append(" ").append(id).append("\n");
                symbols.put("navigation/" + n, id);
            }
            String java = Files.readString(rJava);
            int end = java.lastIndexOf('}');
            // Inserts the class before the last '}' of R.java, which places it inside the outer R
            // class.
            Files.writeString(rJava, java.substring(0, end) + cls + "    }\n" + java.substring(end));
            Files.writeString(rTxt, Files.readString(rTxt) + txt);
        }
        // The symbols now include the navigation entries, so libraryRClasses can resolve library
        // references to them.
        return symbols;
    }

    /** The applied aapt1 fixes (BUILD-NOTES section 2, items 1-8) on one XML file. */
    static String fix(String text, boolean values) {
        // Macro references are inlined first, in every XML file, before any other rule sees the
        // text.
        text = replace(MACRO_REF, text, m -> macro(m.group(1), 0));
        text = text.replace("@navigation/", "@xml/");
        if (values) {
            // Macro definitions are removed only after their uses are inlined.
            text = MACRO.matcher(text).replaceAll("");
            text = replace(ID_TAG, text, m -> "<item type=\"id\"" + m.group(1)
                + (m.group(3) == null ? "/>" : ">" + m.group(3) + "</item>"));
            // Attrs without an android: name are left unchanged. A known android:X keeps its tag
            // with every format attribute removed. An unknown one becomes an empty private
            // aapt1_android_X attr, and any body it had is dropped.
            text = replace(ATTR_TAG, text, m -> {
                Matcher n = NAME_ATTR.matcher(m.group(1));
                if (!n.find() || !n.group(1).startsWith("android:")) return m.group();
                // Drops the 8-character "android:" prefix.
                String x = n.group(1).substring(8);
                if (!frameworkAttrs.contains(x)) { unknownAndroidAttrs.add(x); return "<attr name=\"aapt1_android_" + x + "\"/>"; }
                return "<attr" + m.group(1).replaceAll("\\s+format=\"[^\"]*\"", "") + m.group(2);
            });
            // Style items that set an android attr missing from framework-res are removed.
            text = replace(ANDROID_ITEM, text, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            text = replace(FRACTION_DIMEN, text, m -> "<item type=\"dimen\" format=\"fraction\"" + m.group(1) + ">" + m.group(2) + "</item>");
        } else {
            // Turns @id/ references into @+id/ so aapt creates the id even when no values file
            // declares it.
            text = text.replace("\"@id/", "\"@+id/");
            // Removes android:X attributes that framework-res does not know.
            text = replace(ANDROID_XML_ATTR, text, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
        }
        return text;
    }

    static String macro(String name, int depth) {
        String v = macros.get(name);
        // Depth counts nested expansions; a cycle such as a to b to a keeps recursing until depth
        // 21 and then stops the build.
        if (v == null || depth > 20) throw new BuildError("unknown or cyclic macro @macro/" + name);
        return replace(MACRO_REF, v, m -> macro(m.group(1), depth + 1));
    }

    /** "type/name" of the top-level resources of a values file. */
    static List<String> valuesDefinitions(String text) {
        List<String> out = new ArrayList<>();
        // depth is the nesting level: the resources element sits at 0, so the tags found at level
        // 1 are the resources. Comments and CDATA are stripped first, so tags inside them are not
        // counted.
        int depth = 0;
        for (Matcher m = TAG.matcher(text.replaceAll("(?s)<!--.*?-->|<!\\[CDATA\\[.*?]]>", "")); m.find(); ) {
            // A closing tag only lowers depth. An opening tag is checked at its own depth, and
            // only a tag that is not self-closing raises depth afterwards.
            if (!m.group(1).isEmpty()) { depth--; continue; }
            if (depth == 1) {
                String el = m.group(2), type = switch (el) {
                    // An item needs a type attribute to count. For example, <resources><string
                    // name="a">x</string><item type="id" name="b"/></resources> gives string/a and
                    // id/b.
                    case "item" -> { Matcher t = TYPE_ATTR.matcher(m.group(3)); yield t.find() ? t.group(1) : null; }
                    case "string-array", "integer-array" -> "array";
                    // These elements declare no resource of their own.
                    case "eat-comment", "skip", "public", "java-symbol", "add-resource", "macro" -> null;
                    // Any other element uses its tag name as the type, for example dimen, style,
                    // plurals or declare-styleable.
                    default -> el;
                };
                Matcher n = NAME_ATTR.matcher(m.group(3));
                if (type != null && n.find()) out.add(type + "/" + n.group(1));
            }
            if (m.group(4).isEmpty()) depth++;
        }
        return out;
    }

    static void note(String key, boolean skippedDir, Path dir) {
        // A key can be in both collections; writeCompat drops placeholders for keys that are also
        // in defined.
        if (skippedDir) onlyNewer.putIfAbsent(key, dir.getFileName().toString()); else defined.add(key);
    }

    /** _compat/res: the private aapt1_android_X attrs and placeholders for resources only in -v30+ dirs. */
    static Path writeCompat() throws IOException {
        Path res = aarsDir.resolve("_compat/res");
        // The whole _compat dir is rebuilt on every run.
        deleteTree(res.getParent());
        Files.createDirectories(res.resolve("values"));
        StringBuilder v = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by AarTool -->\n<resources>\n");
        for (String x : unknownAndroidAttrs) v.append("    <attr name=\"aapt1_android_").append(x).append("\"/>\n");
        int placeholders = 0;
        for (var e : onlyNewer.entrySet()) {
            // A resource also defined in a kept dir needs no placeholder.
            if (defined.contains(e.getKey())) continue;
            // The key splits at its first '/' into type and name.
            String type = e.getKey().substring(0, e.getKey().indexOf('/')), name = e.getKey().substring(type.length() + 1);
            String fileRoot = switch (type) {
                case "layout" -> "<View xmlns:android=\"http://schemas.android.com/apk/res/android\"/>";
                case "anim", "animator" -> "<set xmlns:android=\"http://schemas.android.com/apk/res/android\"/>";
                case "menu" -> "<menu xmlns:android=\"http://schemas.android.com/apk/res/android\"/>";
                case "xml", "navigation" -> "<placeholder/>";
                default -> null;
            };
            if (fileRoot != null) {
                // Navigation placeholders go under xml, matching how real graphs were renamed in
                // pass 2.
                Path f = res.resolve(type.equals("navigation") ? "xml" : type).resolve(name + ".xml");
                Files.createDirectories(f.getParent());
                Files.writeString(f, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + fileRoot + "\n");
            } else {
                v.append("    ").append(switch (type) {
                    case "color" -> "<color name=\"" + name + "\">#FF808080</color>";
                    case "drawable" -> "<drawable name=\"" + name + "\">#FF808080</drawable>";
                    case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                    case "string" -> "<string name=\"" + name + "\"></string>";
                    case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                    case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                    case "fraction" -> "<item type=\"fraction\" format=\"fraction\" name=\"" + name + "\">0%</item>";
                    case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
                    case "attr" -> "<attr name=\"" + name + "\"/>";
                    case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
                    case "array" -> "<array name=\"" + name + "\"/>";
                    case "plurals" -> "<plurals name=\"" + name + "\"><item quantity=\"other\"></item></plurals>";
                    case "declare-styleable" -> "<declare-styleable name=\"" + name + "\"/>";
                    // A type with no placeholder form stops the build and names the skipped dir
                    // where the resource was found.
                    default -> throw new BuildError("no placeholder for " + e.getKey() + " (only in " + e.getValue() + ")");
                }).append('\n');
            }
            // Counts both file and values placeholders.
            placeholders++;
        }
        Files.writeString(res.resolve("values/aapt1_compat.xml"), v.append("</resources>\n"));
        log("aapt1 compat: " + unknownAndroidAttrs.size() + " private android attrs " + unknownAndroidAttrs + ", "
            + placeholders + " placeholders for resources only in -v30+ dirs, " + macros.size() + " macros inlined");
        return res;
    }

    /** Attr names of framework-res, from {@code aapt dump resources}; cached under target/aars. */
    static Set<String> frameworkAttrs(Path fw) throws IOException {
        Path cache = aarsDir.resolve("_framework-attrs.txt");
        String stamp = fw + "|" + Files.size(fw) + "|" + Files.getLastModifiedTime(fw).toMillis();
        if (Files.isRegularFile(cache)) {
            List<String> lines = Files.readAllLines(cache);
            if (!lines.isEmpty() && lines.get(0).equals(stamp)) return new HashSet<>(lines.subList(1, lines.size()));
        }
        String dump = run(List.of("aapt", "dump", "resources", fw.toString()), null);
        if (dump == null) throw new BuildError("aapt dump resources " + fw + " failed");
        Set<String> attrs = new TreeSet<>();
        // Collects every name that follows android:attr/ and ends with ':' in the dump output.
        for (Matcher m = Pattern.compile("android:attr/([\\w.]+):").matcher(dump); m.find(); ) attrs.add(m.group(1));
        Files.createDirectories(aarsDir);
        Files.writeString(cache, stamp + "\n" + String.join("\n", attrs) + "\n");
        return attrs;
    }

    // ---------------------------------------------------------------- 4. library R classes
    static int[] libraryRClasses(List<Aar> aars, String appPkg, Map<String, String> symbols) throws IOException {
        // package -> type -> name -> value; AARs sharing a package share one R
        Map<String, Map<String, Map<String, String>>> byPkg = new TreeMap<>();
        int missing = 0;
        for (Aar a : aars) {
            Path rTxt = a.dir.resolve("R.txt"), manifest = a.dir.resolve("AndroidManifest.xml");
            // AARs without both R.txt and a manifest are skipped.
            if (!Files.isRegularFile(rTxt) || !Files.isRegularFile(manifest)) continue;
            String pkg = manifestPackage(manifest);
            // AARs with no package, or with the app's own package, are skipped, since the app's R
            // already covers them.
            if (pkg == null || pkg.equals(appPkg)) continue;
            var types = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.strip().split("\\s+", 4);
                // Lines split as "int type name value". Lines with fewer than three fields are
                // ignored, and f[1] is the type and f[2] the name.
                if (f.length < 3) continue;
                String value = symbols.get(f[1] + "/" + f[2]);
                Matcher m = ANDROID_STYLEABLE_INDEX.matcher(f[2]);
                // The greedy (.+) splits at the last _android_, so Foo_android_lStar is retried as
                // Foo_aapt1_android_lStar, matching the attr fix renames.
                if (value == null && f[1].equals("styleable") && m.matches())
                    value = symbols.get("styleable/" + m.group(1) + "_aapt1_android_" + m.group(2));
                // Symbols the app's merged set lacks are counted and left out of the class.
                if (value == null) { missing++; continue; }
                // AARs that share a package write into one sorted map, so a name seen twice keeps
                // the last value.
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], value);
            }
        }
        byPkg.values().removeIf(Map::isEmpty);   // AARs whose R.txt is empty (or all stale)
        for (var p : byPkg.entrySet()) {
            StringBuilder java = new StringBuilder("/* Generated by AarTool: this library's R.txt symbols, values from the app's R.txt. */\n")
                .append("package ").append(p.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (var t : p.getValue().entrySet()) {
                java.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
                for (var s : t.getValue().entrySet())
                    java.append("        public static ").append(s.getValue().startsWith("{") ? "int[] " : "int ")
                        .append(s.getKey()).append(" = ").append(s.getValue()).append(";\n");
                java.append("    }\n");
            }
            // Written under genDir next to the app's R, one file per package.
            Path out = genDir.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java.append("}\n"));
        }
        return new int[] {byPkg.size(), missing};
    }

    /** R.txt lines "int[] styleable X { 0x.., .. }" / "int attr y 0x7f.." as "type/name" -> value. */
    static Map<String, String> readRTxt(Path rTxt) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.strip().split("\\s+", 4);
            // Only four-field lines count; split with a limit of 4 keeps "{ 0x1, 0x2 }" whole in
            // f[3].
            if (f.length == 4) map.put(f[1] + "/" + f[2], f[3]);
        }
        return map;
    }

    // ---------------------------------------------------------------- helpers
    static Path path(String key) {
        String v = args.get(key);
        // A missing key stops the build. A relative value is resolved against the working
        // directory.
        if (v == null) throw new BuildError("missing argument " + key + "=...");
        return Path.of(v).toAbsolutePath().normalize();
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package attribute of the manifest tag, or null if there is none.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static boolean skipped(Path resSubdir) {    // -v30 and later: aapt1 / API-29 framework-res cannot take them
        Matcher m = QUALIFIER_V.matcher(resSubdir.getFileName().toString());
        // Only a version qualifier of 30 or more marks a dir as skipped; dirs without one are
        // kept.
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static boolean isValues(Path resSubdir) { return resType(resSubdir).equals("values"); }

    /**
     * The part before the first '-', so values-night-v31 gives values.
     */
    static String resType(Path resSubdir) { return resSubdir.getFileName().toString().replaceFirst("-.*$", ""); }

    static String replace(Pattern p, String text, java.util.function.Function<MatchResult, String> f) {
        // quoteReplacement makes '$' and '\' in the produced text literal, not group references.
        return p.matcher(text).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
    }

    static List<Path> subdirs(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Sorted, so dirs are visited in a stable order on every run.
        try (Stream<Path> s = Files.list(dir)) { return s.filter(Files::isDirectory).sorted().toList(); }
    }

    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Recursive, regular files only, sorted for a stable copy and scan order.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().toList(); }
    }

    static boolean hasFiles(Path dir) throws IOException { return !files(dir).isEmpty(); }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /** Runs a command; returns its output (stdout+stderr), or null (after printing it) if it failed. */
    static String run(List<String> cmd, Path log) throws IOException {
        // stderr is merged into stdout, so one read drains both streams.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read before waitFor, so a full pipe buffer cannot block the child process
        // while this thread waits.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc;
        try { rc = p.waitFor(); } catch (InterruptedException e) { throw new IOException(e); }
        // The log is written on failure too, with the command line first and then the output.
        if (log != null) Files.writeString(log, String.join(" ", cmd) + "\n" + out);
        if (rc == 0) return out;
        System.err.println(out);
        return null;
    }

    static void log(String s) { System.out.println("[AarTool] " + s); }
}
