/*
 * Loads the default jetifier configuration, builds a processor from it, and runs that processor
 * once over a single input-to-output file pair taken from the command line.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/** Rewrites a jar that names the old Android support library to the AndroidX names (jetifier). */
public class Jetify {
    /**
     * Needs two arguments: the input path, then the output path. With fewer, an
     * ArrayIndexOutOfBoundsException is thrown before any processing.
     */
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, com.android.tools.build.jetifier.processor.TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // The set holds exactly one mapping, so each run converts one file.
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, true);
    }
}
