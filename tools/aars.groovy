// Unpacks each resolved AAR under target/aars and puts its classes (classes.jar plus libs/*.jar) on every class path.
import java.util.zip.*

def root = new File(project.build.directory, 'aars')
root.mkdirs()
def order = []
def main = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(root, "${a.groupId}_${a.artifactId}")
    def jar = new File(dir, 'all-classes.jar')
    if (!jar.exists() || jar.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { it << zip.getInputStream(e) }
            }
        }
        def seen = new HashSet()
        def inner = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        new ZipOutputStream(new FileOutputStream(jar)).withCloseable { zos ->
            inner.findAll { it.exists() }.each { f ->
                new ZipFile(f).withCloseable { z ->
                    z.entries().each { e ->
                        if (e.directory || !seen.add(e.name)) return
                        zos.putNextEntry(new ZipEntry(e.name))
                        zos << z.getInputStream(e)
                        zos.closeEntry()
                    }
                }
            }
        }
    }
    a.file = jar
    a.artifactHandler.addedToClasspath = true
    order << dir.name
    if (a.scope != 'test') main << dir.name
}
new File(root, 'order.txt').text = order.join('\n') + '\n'
new File(root, 'main.txt').text = main.join('\n') + '\n'
