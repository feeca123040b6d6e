// Packs src/main/res with the AARs' resources through Debian's aapt v1, keeping the ids of the committed R.java,
// writes the libraries' R classes and Robolectric's test_config.properties, and copies the sources kapt reads.
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.*

def base = project.basedir
def target = new File(project.build.directory)
def appPackage = 'com.example.smartclock'
def resDir = new File(base, 'src/main/res')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def rFile = new File(base, 'src/main/java/com/example/smartclock/R.java')
def aarRoot = new File(target, 'aars')
def apk = new File(target, 'resources.ap_')
def rGen = new File(target, 'generated-sources/r')

// kapt reads a copy of the sources without the committed Hilt/Dagger outputs, which it makes again.
def kaptSrc = new File(target, 'kapt-src')
kaptSrc.deleteDir()
def committedOutput = ~/.*_(GeneratedInjector|MembersInjector|Impl)\.java|.*_\w*Factory\.java|.*_HiltModules.*\.java|HiltWrapper_.*\.java|App_HiltComponents\.java/
def srcJava = new File(base, 'src/main/java')
srcJava.eachFileRecurse { f ->
    if (f.file && !(f.name ==~ committedOutput)) {
        def out = new File(kaptSrc, srcJava.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        out.bytes = f.bytes
    }
}

def inputs = [manifest, rFile, new File(aarRoot, 'order.txt'), new File(aarRoot, 'main.txt'), new File(base, 'tools/resources.groovy')]
resDir.eachFileRecurse { inputs << it }
if (apk.exists() && inputs.every { it.lastModified() < apk.lastModified() }) {
    log.info('resources up to date')
    return
}

// The committed ids. AAPT2 wrote attr as type 0x04 and anim as 0x01, while aapt v1 needs attr at 0x01: the two are
// swapped for packing and swapped back afterwards.
def swap = { int id ->
    int t = id >>> 16
    t == 0x7f01 ? (id & 0xffff) | 0x7f040000 : t == 0x7f04 ? (id & 0xffff) | 0x7f010000 : id
}
def committed = [:].withDefault { [:] }
def styleables = [:]
def cls = null
rFile.text.eachLine { line ->
    def m = line =~ /public static final class (\w+) \{/
    if (m.find()) { cls = m.group(1); return }
    m = line =~ /public static final int (\w+) = (0x[0-9a-f]+|\d+);/
    if (m.find()) committed[cls][m.group(1)] = Long.decode(m.group(2)) as int
}
(rFile.text =~ /int\[\] (\w+) = \{([^}]*)\}/).each { all, name, body ->
    styleables[name] = body.split(',')*.trim().findAll { it }.collect { Long.decode(it) as int }
}

// Stage the app's resources: navigation graphs become xml files that aapt v1 accepts.
def staged = new File(target, 'res-staged')
staged.deleteDir()
def appRes = new File(staged, 'app')
def realNames = [:].withDefault { [:] }
def idNames = new TreeSet(committed['id'].keySet())
def navItems = []
resDir.eachFileRecurse { f ->
    if (!f.file) return
    def folder = f.parentFile.name
    def type = folder.split('-')[0]
    def name = f.name.replaceFirst(/\..*$/, '')
    if (type == 'navigation') {
        new File(appRes, "xml/${name}__navigation.xml").with { parentFile.mkdirs(); bytes = f.bytes }
        navItems << "<item type=\"navigation\" name=\"$name\">@xml/${name}__navigation</item>"
    } else {
        new File(appRes, "$folder/$f.name").with { parentFile.mkdirs(); bytes = f.bytes }
    }
    if (type == 'values') {
        (f.text =~ /<(\w+)[^>]*?\sname="([^"]+)"/).each { all, tag, n ->
            def t = tag == 'item' ? ((all =~ /type="(\w+)"/).find() ? (all =~ /type="(\w+)"/)[0][1] : null) : tag
            if (t == 'declare-styleable') t = 'styleable'
            if (t) realNames[t][n.replace('.', '_')] = n
        }
    } else {
        realNames[type][name] = name
    }
}

// Library resources, with the AAPT2-only forms that aapt v1 rejects rewritten.
def packages = new LinkedHashSet()
def libDirs = []
def newerThan29 = { String folder -> folder.split('-').any { (it ==~ /v(\d+)/) && (it.substring(1) as int) >= 30 } }
new File(aarRoot, 'order.txt').readLines().findAll { it }.each { lib ->
    def dir = new File(aarRoot, lib)
    def man = new File(dir, 'AndroidManifest.xml')
    if (man.exists()) {
        def pkg = (man.text =~ /package="([^"]+)"/)
        if (pkg.find()) packages << pkg.group(1)
    }
    def res = new File(dir, 'res')
    if (!res.directory || !res.listFiles()) return
    def out = new File(staged, lib)
    res.eachDir { folder ->
        if (newerThan29(folder.name)) return
        folder.eachFile { f ->
            def text = null
            if (f.name.endsWith('.xml')) {
                text = f.getText('UTF-8')
                (text =~ /@\+id\/([\w.]+)/).each { all, n -> idNames << n }
                if (folder.name.startsWith('values')) {
                    text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    text = text.replaceAll(/<dimen name="([^"]+)">([-\d.]+%)<\/dimen>/, '<item type="dimen" name="$1" format="fraction">$2</item>')
                    text = text.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
                        def seen = new HashSet()
                        block = block.replaceAll(/<attr [^>]*name="android:[^>]*>/) { String a -> a.replaceAll(/\s+format="[^"]*"/, '') }
                        block.replaceAll(/<attr name="([^"]+)"[^>]*?\/>\s*/) { String a, String n -> seen.add(n) ? a : '' }
                    }
                }
            }
            def dest = new File(out, "$folder.name/$f.name")
            dest.parentFile.mkdirs()
            if (text != null) dest.setText(text, 'UTF-8') else dest.bytes = f.bytes
        }
    }
    libDirs << out
}
packages.remove(appPackage)
appRes.eachFileRecurse { f -> if (f.file && f.name.endsWith('.xml')) (f.text =~ /@\+id\/([\w.]+)/).each { all, n -> idNames << n } }

def values = new File(appRes, 'values')
values.mkdirs()
new File(values, 'zz_build_ids.xml').text = '<resources>\n' + idNames.collect { "<item type=\"id\" name=\"$it\"/>" }.join('\n') +
        '\n' + navItems.join('\n') + '\n</resources>\n'
def pub = new StringBuilder('<resources>\n')
committed.findAll { it.key != 'styleable' }.each { type, entries ->
    entries.each { name, id ->
        def real = realNames[type][name] ?: name
        pub << "<public type=\"$type\" name=\"$real\" id=\"${String.format('0x%08x', swap(id))}\"/>\n"
    }
}
new File(values, 'public.xml').text = pub.append('</resources>\n').toString()

// Merge the libraries' manifests into the app's, as Android's build does: their components and permissions.
def ANDROID = 'http://schemas.android.com/apk/res/android'
def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def appDoc = dbf.newDocumentBuilder().parse(manifest)
def appNode = appDoc.getElementsByTagName('application').item(0)
def named = { node, String tag -> (0..<node.childNodes.length).collect { node.childNodes.item(it) }.findAll { it.nodeName == tag } }
def present = { String tag -> named(appDoc.documentElement, tag).collect { it.getAttributeNS(ANDROID, 'name') } as Set }
new File(aarRoot, 'main.txt').readLines().findAll { it }.each { lib ->
    def man = new File(aarRoot, "$lib/AndroidManifest.xml")
    if (!man.exists()) return
    def doc = dbf.newDocumentBuilder().parse(man)
    def pkg = doc.documentElement.getAttribute('package')
    named(doc.documentElement, 'uses-permission').each { perm ->
        if (!(perm.getAttributeNS(ANDROID, 'name') in present('uses-permission'))) {
            appDoc.documentElement.insertBefore(appDoc.importNode(perm, true), appNode)
        }
    }
    def libApp = named(doc.documentElement, 'application')[0]
    if (libApp == null) return
    ['activity', 'activity-alias', 'service', 'receiver', 'provider'].each { tag ->
        named(libApp, tag).each { comp ->
            def name = comp.getAttributeNS(ANDROID, 'name')
            if (name.startsWith('.')) comp.setAttributeNS(ANDROID, 'android:name', pkg + name)
            name = comp.getAttributeNS(ANDROID, 'name')
            def mine = named(appNode, tag).find { it.getAttributeNS(ANDROID, 'name') == name }
            if (mine == null) {
                appNode.appendChild(appDoc.importNode(comp, true))
            } else {
                def have = named(mine, 'meta-data').collect { it.getAttributeNS(ANDROID, 'name') } as Set
                named(comp, 'meta-data').findAll { !(it.getAttributeNS(ANDROID, 'name') in have) }
                        .each { mine.appendChild(appDoc.importNode(it, true)) }
            }
        }
    }
}
def clean
clean = { node ->
    if (node.nodeType != org.w3c.dom.Node.ELEMENT_NODE) return
    def attrs = node.attributes
    for (int i = attrs.length - 1; i >= 0; i--) {
        def a = attrs.item(i)
        if (a.namespaceURI == 'http://schemas.android.com/tools' || a.name == 'xmlns:tools') node.removeAttributeNode(a)
        else if (a.value.contains('${applicationId}')) a.value = a.value.replace('${applicationId}', appPackage)
    }
    (0..<node.childNodes.length).each { clean(node.childNodes.item(it)) }
}
clean(appDoc.documentElement)
def merged = new File(target, 'AndroidManifest.xml')
javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
        new javax.xml.transform.dom.DOMSource(appDoc), new javax.xml.transform.stream.StreamResult(merged))

// Pack.
def symbols = new File(target, 'aapt-symbols')
symbols.mkdirs()
def javaOut = new File(target, 'aapt-java')
javaOut.deleteDir()
javaOut.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', merged.path,
           '-I', project.properties['framework.res'], '-S', appRes.path] +
        libDirs.collectMany { ['-S', it.path] } +
        ['-J', javaOut.path, '--output-text-symbols', symbols.path, '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n$err")

// Swap attr and anim back in resources.arsc and in every compiled XML of the apk.
def isRef = { int dataType -> dataType in [1, 2, 7, 8] }
def fixValue = { ByteBuffer b, int at -> if (isRef(b.get(at + 3) & 0xff)) b.putInt(at + 4, swap(b.getInt(at + 4))) }
def fixXml = { byte[] bytes ->
    def b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    int pos = b.getShort(2) & 0xffff
    while (pos < bytes.length) {
        int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4)
        if (type == 0x0180) {
            for (int p = pos + header; p < pos + size; p += 4) b.putInt(p, swap(b.getInt(p)))
        } else if (type == 0x0102) {
            int ext = pos + header
            int start = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff
            for (int i = 0; i < count; i++) fixValue(b, ext + start + i * attrSize + 12)
        } else if (type == 0x0104) {
            fixValue(b, pos + header + 4)
        }
        pos += size
    }
    bytes
}
def fixArsc = { byte[] bytes ->
    def b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    int pos = b.getShort(2) & 0xffff
    while (pos < bytes.length) {
        int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4)
        if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) {
            int pkg = pos
            // Type names: index 0 ("attr") and 3 ("anim") trade places; both have four characters.
            int pool = pkg + b.getInt(pkg + 268)
            int poolHeader = b.getShort(pool + 2) & 0xffff
            boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0
            int strings = pool + b.getInt(pool + 20)
            int s0 = strings + b.getInt(pool + poolHeader), s3 = strings + b.getInt(pool + poolHeader + 12)
            int skip = utf8 ? 2 : 2, len = utf8 ? 4 : 8
            byte[] a = Arrays.copyOfRange(bytes, s0 + skip, s0 + skip + len)
            System.arraycopy(bytes, s3 + skip, bytes, s0 + skip, len)
            System.arraycopy(a, 0, bytes, s3 + skip, len)
            int p = pkg + (b.getShort(pkg + 2) & 0xffff)
            while (p < pkg + size) {
                int t = b.getShort(p) & 0xffff, h = b.getShort(p + 2) & 0xffff, s = b.getInt(p + 4)
                if (t == 0x0201 || t == 0x0202) {
                    int id = b.get(p + 8) & 0xff
                    b.put(p + 8, (byte) (id == 1 ? 4 : id == 4 ? 1 : id))
                }
                if (t == 0x0201) {
                    int count = b.getInt(p + 12), entries = p + b.getInt(p + 16)
                    for (int i = 0; i < count; i++) {
                        int off = b.getInt(p + h + i * 4)
                        if (off == -1) continue
                        int e = entries + off
                        int esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff
                        if (flags & 1) {
                            b.putInt(e + 8, swap(b.getInt(e + 8)))
                            int n = b.getInt(e + 12)
                            for (int k = 0; k < n; k++) {
                                int m = e + esize + k * 12
                                b.putInt(m, swap(b.getInt(m)))
                                fixValue(b, m + 4)
                            }
                        } else {
                            fixValue(b, e + esize)
                        }
                    }
                }
                p += s
            }
        } else if (type == 0x0001 || type == 0x0002) {
            // the table's own header and global string pool
        }
        pos += type == 0x0002 ? (b.getShort(pos + 2) & 0xffff) : size
    }
    bytes
}
def packed = new File(target, 'resources.tmp')
new ZipFile(apk).withCloseable { zin ->
    new ZipOutputStream(new FileOutputStream(packed)).withCloseable { zout ->
        zin.entries().each { e ->
            byte[] data = zin.getInputStream(e).bytes
            if (e.name == 'resources.arsc') data = fixArsc(data)
            else if (e.name.endsWith('.xml') && data.length > 8 && data[0] == 3 && data[1] == 0) data = fixXml(data)
            def out = new ZipEntry(e.name)
            if (e.method == ZipEntry.STORED) {
                def crc = new CRC32()
                crc.update(data)
                out.method = ZipEntry.STORED
                out.size = data.length
                out.compressedSize = data.length
                out.crc = crc.value
            }
            zout.putNextEntry(out)
            zout.write(data)
            zout.closeEntry()
        }
    }
}
apk.delete()
packed.renameTo(apk)

// aapt's symbols, swapped back, checked against the committed R.java.
def table = [:].withDefault { [:] }
new File(symbols, 'R.txt').eachLine { line ->
    def parts = line.split(' ', 4)
    def value = parts[3]
    if (parts[1] == 'styleable' && parts[0] == 'int') value = value
    else if (parts[0] == 'int') value = String.format('0x%08x', swap(Long.decode(value) as int))
    else value = value.replaceAll(/0x[0-9a-f]{8}/) { String v -> String.format('0x%08x', swap(Long.decode(v) as int)) }
    table[parts[1]][parts[2]] = [parts[0], value]
}
def mismatches = []
committed.each { type, entries ->
    entries.each { name, id ->
        def got = table[type][name]
        if (type == 'styleable') {
            if (got == null || (got[1] as int) != id) mismatches << "styleable $name: $id vs ${got?.getAt(1)}"
        } else if (got == null || (Long.decode(got[1]) as int) != id) {
            mismatches << "$type $name: ${String.format('0x%08x', id)} vs ${got?.getAt(1)}"
        }
    }
}
styleables.each { name, ids ->
    def got = table['styleable'][name]?.getAt(1)?.replaceAll(/[{} ]/, '')?.split(',')?.findAll { it }?.collect { Long.decode(it) as int }
    if (got != ids) mismatches << "styleable $name[]: $ids vs $got"
}
if (mismatches) throw new RuntimeException("R.java ids differ from aapt's:\n" + mismatches.join('\n'))

// The libraries' R classes, with the symbols each library declares in its R.txt.
rGen.deleteDir()
def writeR = { String pkg, Map wanted ->
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    table.keySet().sort().each { type ->
        def names = table[type].keySet().findAll { wanted == null || wanted[type]?.contains(it) }
        if (!names) return
        sb << "  public static final class $type {\n"
        names.sort().each { n ->
            def (kind, value) = table[type][n]
            sb << (kind == 'int' ? "    public static final int $n = $value;\n" : "    public static final int[] $n = $value;\n")
        }
        sb << "  }\n"
    }
    def f = new File(rGen, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.append('}\n').toString()
}
def done = new HashSet([appPackage])
new File(aarRoot, 'order.txt').readLines().findAll { it }.each { lib ->
    def dir = new File(aarRoot, lib)
    def man = new File(dir, 'AndroidManifest.xml')
    if (!man.exists()) return
    def pkg = (man.text =~ /package="([^"]+)"/)
    if (!pkg.find() || !done.add(pkg.group(1))) return
    def rTxt = new File(dir, 'R.txt')
    def wanted = null
    if (rTxt.exists()) {
        wanted = [:].withDefault { new HashSet() }
        rTxt.eachLine { l -> def p = l.split(' '); if (p.length > 2) wanted[p[1]] << p[2] }
        if (!wanted) return
    }
    writeR(pkg.group(1), wanted)
}

// Robolectric finds the packed resources through this file.
def assets = new File(base, 'src/main/assets')
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${merged.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=$appPackage
"""
