// Stand-in for the photo-editor SDK (ly.img.android), which is not served: where and how the editor saves
// its result. No renderer stands behind it, so the result is the image as it came in.
package ly.img.android.sdk.models.state;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import ly.img.android.sdk.models.constant.Directory;
import ly.img.android.sdk.models.state.manager.Settings;

public class EditorSaveSettings extends Settings {
    private Directory directory = Directory.DCIM;
    private String folderName = "";
    private String prefix = "";
    private SavePolicy savePolicy = SavePolicy.KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT;

    /** Saves results into the named folder of the given directory. */
    public EditorSaveSettings setExportDir(Directory directory, String folderName) {
        this.directory = directory;
        this.folderName = folderName;
        return this;
    }

    /** Starts the file name of each result. */
    public EditorSaveSettings setExportPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public EditorSaveSettings setSavePolicy(SavePolicy savePolicy) {
        this.savePolicy = savePolicy;
        return this;
    }

    /** Writes the result for the given source into a new file, keeping the source, and returns that file. */
    public File writeResult(File source) throws IOException {
        File result = new File(directory.folder(folderName), prefix + System.currentTimeMillis() + ".jpg");
        Files.copy(source.toPath(), result.toPath());
        return result;
    }

    public enum SavePolicy {
        /** The source file stays and a result file is written even when nothing was changed. */
        KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT
    }
}
