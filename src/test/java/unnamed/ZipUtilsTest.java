package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipUtilsTest {

    private static File zip(String comment, String... names) throws IOException {
        File file = File.createTempFile("ziputils", ".zip");
        file.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes("UTF-8"));
                out.closeEntry();
            }
            out.setComment(comment);
        }
        return file;
    }

    @Test
    public void checksumCoversTheCentralDirectoryFoundBehindAComment() throws IOException {
        File file = zip("a trailing comment", "classes.dex", "res/a.xml");
        byte[] bytes = Files.readAllBytes(file.toPath());
        ZipUtils.EndOfCentralDirectory end;
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            end = ZipUtils.findEndOfCentralDirectory(raf);
        }
        assertEquals(bytes.length - 22 - "a trailing comment".length(), end.centralDirectoryOffset + end.centralDirectorySize);
        CRC32 expected = new CRC32();
        expected.update(Arrays.copyOfRange(bytes, (int) end.centralDirectoryOffset,
                (int) (end.centralDirectoryOffset + end.centralDirectorySize)));
        assertEquals(expected.getValue(), ZipUtils.crc32(file));
        assertNotEquals(ZipUtils.crc32(file), ZipUtils.crc32(zip("", "classes2.dex")));

        File tiny = File.createTempFile("ziputils", ".bin");
        tiny.deleteOnExit();
        Files.write(tiny.toPath(), new byte[10]);
        try {
            ZipUtils.crc32(tiny);
            fail();
        } catch (ZipException expected2) {
        }
    }

    @Test
    public void scrollbarExtentIsTheShownPartAndRangeTheWholeList() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layout = new LinearLayoutManager(list.getContext());
        list.setLayoutManager(layout);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
                return new RecyclerView.ViewHolder(row) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 100; }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        RecyclerView.State state = new RecyclerView.State() {
            public int getItemCount() { return 100; }
        };
        OrientationHelper helper = OrientationHelper.createVerticalHelper(layout);
        View first = layout.getChildAt(0);
        View last = layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(100, ScrollDistanceCalculator.computeScrollExtent(state, helper, first, last, layout, true));
        assertEquals(1000, ScrollDistanceCalculator.computeScrollRange(state, helper, first, last, layout, true));
        assertEquals(10, ScrollDistanceCalculator.computeScrollExtent(state, helper, first, last, layout, false));
        assertEquals(100, ScrollDistanceCalculator.computeScrollRange(state, helper, first, last, layout, false));
    }
}
