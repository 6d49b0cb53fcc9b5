/*
 * Filters directory entries by name, with kind choosing the rule. Kind 0 accepts names starting
 * with "aqs." and kind 1 names starting with ".ae". Kinds 2 and 3 delegate to static Crashlytics
 * persistence filters, and kinds 4, 5, 6 and any other kind delegate to the Facebook
 * instrumentation filters.
 */
package unnamed;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter2
    implements FilenameFilter
{

    @Override
    public final boolean accept(File file, String s)
    {
        switch (kind)
        {
        case 0:
            // startsWith is case-sensitive, so "AQS.log" is rejected, and the File argument is not
            // read in these two cases.
            return s.startsWith("aqs.");

        case 1:
            return s.startsWith(".ae");

        case 2:
            return CrashlyticsReportPersistence.a(file, s);

        case 3:
            return CrashlyticsReportPersistence.b(file, s);

        case 4:
            return ErrorReportHandler.b(file, s);

        case 5:
            return InstrumentUtility.b(file, s);

        case 6:
            return InstrumentUtility.a(file, s);

        default:
            return InstrumentUtility.c(file, s);
        }
    }

    public final int kind;

    public FileNameFilter2(int i)
    {
        kind = i;
    }
}
