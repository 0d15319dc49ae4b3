// Run by gmavenplus in the initialize phase (see pom.xml):
// 1. puts each AAR's classes.jar on the class paths of kotlinc, javac and Surefire;
// 2. copies the sources that compile (all of src/main/java and stubs/ less pom.xml's build.excluded) to
//    target/included-sources, the one source root that the compilers read;
// 3. runs Debian's aapt on src/main/res: R.java (also for each AAR's package, as an app build does), the
//    resource APK and the host's test_config.properties;
// 4. builds the stand-in native libraries of stubs/native with gcc.
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
target.mkdirs()

// 1. AARs
def handler = new DefaultArtifactHandler('aar')
def libraryPackages = new TreeSet<String>()
def libraryIds = new TreeSet<String>()
def libraryStrings = new TreeMap<String, String>()
handler.addedToClasspath = true
handler.extension = 'jar'
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null || !a.file.name.endsWith('.aar')) return
    // The library's package: its R class (generated below with the app's resources) is what its code reads.
    new ZipFile(a.file).withCloseable { zip ->
        def manifestEntry = zip.getEntry('AndroidManifest.xml')
        if (manifestEntry != null) {
            def m = zip.getInputStream(manifestEntry).getText('UTF-8') =~ /package="([^"]+)"/
            if (m.find()) libraryPackages << m.group(1)
        }
        // The ids the library's code reads through its R class (R.txt), declared with the app's resources below.
        def rtxt = zip.getEntry('R.txt')
        if (rtxt != null) {
            zip.getInputStream(rtxt).getText('UTF-8').eachLine { line ->
                def parts = line.split(' ')
                if (parts.length >= 3 && parts[0] == 'int' && parts[1] == 'id') libraryIds << parts[2]
            }
        }
        // Its default strings (res/values), which its code reads through its R class too.
        def values = zip.getEntry('res/values/values.xml')
        if (values != null) {
            (zip.getInputStream(values).getText('UTF-8') =~ /(?s)<string name="([^"]+)"[^>]*>(.*?)<\/string>/).each {
                // Placeholder markup (xliff:g under whatever prefix the file declares) keeps its text only.
                libraryStrings.putIfAbsent(it[1], it[2].replaceAll(/<\/?[A-Za-z0-9]+:g[^>]*>/, ''))
            }
        }
    }
    def jar = new File(target, "aars/${a.groupId}/${a.artifactId}-${a.version}.jar")
    if (!jar.exists()) {
        jar.parentFile.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            def entry = zip.getEntry('classes.jar')
            if (entry == null) {
                // An AAR without classes: an empty jar keeps the class path valid.
                new java.util.zip.ZipOutputStream(new FileOutputStream(jar)).close()
            } else {
                zip.getInputStream(entry).withCloseable { Files.copy(it, jar.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
    }
    a.file = jar
    a.artifactHandler = handler
}

// 2. Sources
def excluded = (project.properties['build.excluded'] ?: '').split(/\s+/).findAll { it }.toSet()
def included = new File(target, 'included-sources')
included.deleteDir()
['src/main/java', 'stubs'].each { rootName ->
    def root = new File(base, rootName)
    if (!root.isDirectory()) return
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
        def rel = base.toPath().relativize(f.toPath()).toString()
        if (excluded.contains(rel)) return
        def dest = new File(included, root.toPath().relativize(f.toPath()).toString())
        dest.parentFile.mkdirs()
        Files.copy(f.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING)
    }
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(included.path)

// 3. Resources
def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def res = new File(base, 'src/main/res')
def cmd = ['aapt', 'package', '-f', '-m', '-J', gen.path, '-M', manifest.path, '-S', res.path,
           '-I', project.properties['framework.res'], '-F', apk.path, '--auto-add-overlay']
if (!libraryPackages.isEmpty()) cmd += ['--extra-packages', libraryPackages.join(':')]
// The libraries' ids (those the app's own resources don't declare), in a generated values file.
def ownIds = new TreeSet<String>()
res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (!f.name.endsWith(".xml")) return
    (f.text =~ /(?:type="id"\s+name|<item\s+name)="([^"]+)"(?:\s+type="id")?/).each { ownIds << it[1] }
}
def libRes = new File(target, 'generated-res/values')
libRes.mkdirs()
new File(libRes, 'library_ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        (libraryIds - ownIds).collect { "    <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
def ownStrings = new TreeSet<String>()
res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (f.name.endsWith(".xml")) (f.text =~ /<string\s+name="([^"]+)"/).each { ownStrings << it[1] }
}
new File(libRes, 'library_strings.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        libraryStrings.findAll { !ownStrings.contains(it.key) }.collect { "    <string name=\"${it.key}\">${it.value}</string>" }.join('\n') +
        '\n</resources>\n'
cmd += ['-S', libRes.parentFile.path]
def proc = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) throw new RuntimeException("aapt failed:\n" + out + err)
project.addCompileSourceRoot(gen.path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\n" +
        "android_resource_apk=${apk.path}\n" +
        "android_custom_package=com.quavolin.fusionupdater\n"

// 4. The stand-ins for native libraries (stubs/native/<name>.c, e.g. "keys" for NativeSecurity):
//    target/native/lib<name>.so, on java.library.path in the tests.
def nativeDir = new File(base, 'stubs/native')
if (nativeDir.isDirectory()) {
    nativeDir.eachFileMatch(~/.*\.c/) { source ->
        def lib = new File(target, "native/lib${source.name - '.c'}.so")
        if (lib.exists() && lib.lastModified() >= source.lastModified()) return
        lib.parentFile.mkdirs()
        def include = new File(new File(System.getProperty('java.home')), 'include')
        def gcc = ['gcc', '-shared', '-fPIC', '-O2', "-I${include}", "-I${new File(include, 'linux')}",
                   '-o', lib.path, source.path].execute()
        def gccOut = new StringBuilder(), gccErr = new StringBuilder()
        gcc.waitForProcessOutput(gccOut, gccErr)
        if (gcc.exitValue() != 0) throw new RuntimeException("gcc failed on ${source.name}:\n" + gccOut + gccErr)
    }
}
