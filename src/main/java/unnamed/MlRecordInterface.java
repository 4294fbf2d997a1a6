/*
 * Record that writes itself into a zzuh, reports its serialized size, and exposes its options and
 * metadata.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzuh;

import java.io.IOException;

public interface MlRecordInterface extends MlRecordBase {
    void writeTo(zzuh record) throws IOException;

    int getSerializedSize();

    RecordOptions getOptions();

    RecordMetadata getMetadata();
}
