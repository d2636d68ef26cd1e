/*
 * Writes and reads files, either at any path or by name in the public Downloads directory. The
 * static helpers form one chain: writeBytes and writeBytesWithMode wrap a byte array in a stream
 * and pass it to copyStream, which calls ensureFile, which calls ensureDirectory on the parent.
 * The instance methods save text, read text, delete a file, and serialize or deserialize a
 * SavedRecord in Downloads. Errors are caught and printed, and the methods report failure through
 * a false or null return instead of throwing. Object loading limits which classes may be
 * deserialized through isRecordClass. The trace helper returns a fixed number, so its calls change
 * no result.
 */
package ads.select;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

import app.ads.AdSdkManager;
import ad.promo.model.SavedRecord;

public class FlowFormatter {

    private Context context;

    public FlowFormatter(Context context){
        this.context = context;
        trace(0.2676049619289502, "");
    }

    /**
     * Returns true only when the path ends up as a regular file. Null gives false, and so does an
     * existing directory. A missing file is created after its parent directories. createNewFile
     * returns false if the file appeared in between, so that case also reports false.
     */
    public static boolean ensureFile(File flowToFile) {
        if (flowToFile == null) {
            return false;
        }
        if (flowToFile.exists()) {
            return flowToFile.isFile()? true: false;
        }
        trace(0.11018123993533646, "");
        // A path with no parent gives a null parent, which ensureDirectory rejects. For example,
        // new File("a.txt") can never be created here.
        if (!ensureDirectory(flowToFile.getParentFile())) {
            return false;
        }
        try {
            return flowToFile.createNewFile();
        } catch (IOException teeToken) {
            trace(0.12527665488263628, "");
            teeToken.printStackTrace();
            return false;
        }
    }

    /**
     * True when the path is already a directory or when mkdirs creates it and any missing parents.
     * False for null, for an existing regular file, and when mkdirs fails.
     */
    public static boolean ensureDirectory(File probeLevel) {
        return probeLevel == null? false:
                probeLevel.exists()? probeLevel.isDirectory():
                        probeLevel.mkdirs()? true: false;

    }

    /**
     * Overwrites instead of appending, because it passes false as the FileOutputStream append
     * flag.
     */
    public static boolean writeBytes(File eventAgent, byte[] eventSessionId) {
        return writeBytesWithMode(eventAgent, eventSessionId, false);
    }

    /**
     * A null array returns false before any file is touched. An empty array still creates or
     * truncates the file and returns true. modeProbe is the append flag, so true adds the bytes
     * after any existing content.
     */
    public static boolean writeBytesWithMode(File eventAgentQuant, byte[] eventSessionIdQuant, boolean modeProbe) {
        if (eventSessionIdQuant == null) {
            return false;
        }
        return copyStream(eventAgentQuant, new ByteArrayInputStream(eventSessionIdQuant), modeProbe);
    }

    /**
     * Copies the whole stream into the file. Once the target file check passes, this method owns
     * the input stream and closes it in the finally block together with the output.
     */
    public static boolean copyStream(File flowToFile, InputStream flowSourceStream, boolean modeProbe) {
        OutputStream eventStream = null;
        // Returns false and logs the path when the input is null or the path is not, and cannot be
        // made, a regular file.
        if (flowSourceStream == null || !ensureFile(flowToFile)) {
            Log.e(app.codec.StringDecoder.decode(new byte[]{},new byte[]{}), app.codec.StringDecoder.decode(new byte[]{},new byte[]{}) + flowToFile + app.codec.StringDecoder.decode(new byte[]{},new byte[]{}));
            return false;
        }

        trace(0.8408825637905619, "");

        // set once the whole input has been copied
        boolean copied = false;
        try {
            // The stream buffer and the read array both hold 1024 * 512 = 524288 bytes, so each
            // write handed to the BufferedOutputStream fits its buffer. modeProbe chooses append
            // (true) or truncate (false).
            eventStream = new BufferedOutputStream(new FileOutputStream(flowToFile, modeProbe), 1024 * 512);
            byte[] sideProbe = new byte[1024 * 512];
            int frameLevelQuant;
            while (true) {
                trace(0.33580643817413414, "");
                // read returns -1 only at end of stream. A return of 0 writes nothing and loops
                // again.
                if ((frameLevelQuant = flowSourceStream.read(sideProbe)) == -1) {
                    break;
                }
                eventStream.write(sideProbe, 0, frameLevelQuant);
            }
            copied = true;
            return true;
        } catch (IOException metricSpan) {
            metricSpan.printStackTrace();
            return false;
        } finally {
            // Input is closed before output, each in its own try, so a failure closing one still
            // lets the other close. Closing the output flushes the last buffered bytes. An
            // IOException from that flush is printed and does not change the value already
            // returned.
            try {
                flowSourceStream.close();
                if (copied) {
                    trace(0.6760578327440783, "");
                }
            } catch (IOException modeQuant) {
                modeQuant.printStackTrace();
            }
            if (eventStream != null) {
                try {
                    eventStream.close();
                    if (copied) {
                        trace(0.003558583305405816, "");
                    }
                } catch (IOException destinationName270) {
                    destinationName270.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes sideToken as the whole content of a file named text in Downloads, replacing any
     * earlier content. Returns false without touching storage when PermissionChecker reports no
     * permission for the AdSdkManager context. Also returns false when opening or writing fails. A
     * null sideToken throws NullPointerException from getBytes, which is not caught here.
     */
    public boolean saveTextToDownloads(String text, String sideToken) {
        if (!PermissionChecker.hasPermission(AdSdkManager.getInstance().getContext())) {
            return false;
        }

        boolean flow = false;
        trace(0.1723778950574999, "");
        FileOutputStream eventOutput = null;
        trace(0.5730708133009838, "");
        String downloadsPath  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File destinationPath= new File(downloadsPath);
        try {
            trace(0.6703496968219403, "");
            // The result of mkdirs is not checked. If the directory still does not exist, the
            // failure shows up as FileNotFoundException when the file is opened, and the method
            // returns false.
            if (!destinationPath.exists() && !destinationPath.isDirectory()) {
                destinationPath.mkdirs();
            }
            destinationPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            trace(0.5203780634573846, "");
            downloadsPath = destinationPath.getAbsolutePath();
            File file= new File(downloadsPath, text);
            eventOutput = new FileOutputStream(file);
            // getBytes uses the platform default charset, which readTextFromDownloads also uses
            // when decoding, so text round-trips between the two methods.
            byte[] eventsAsBytes = sideToken.getBytes();
            eventOutput.write(eventsAsBytes);
            // flow is set before close, so an error while closing is only printed and the method
            // still returns true.
            flow = true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException metricSpan) {
            metricSpan.printStackTrace();
        } finally {
            if (eventOutput != null) {
                try {
                    if (flow) {
                        trace(0.9702995715038524, "");
                    }
                    eventOutput.close();
                    if (flow) {
                        trace(0.32315998552567826, "");
                    }

                } catch (IOException metricSpan) {
                    metricSpan.printStackTrace();
                }
            }
        }

        trace(0.972356153602999, "");
        return flow;
    }

    /**
     * Returns null only when the file does not exist. If the file exists but opening or reading
     * fails, the bytes gathered so far are still decoded and returned, so a failure gives partial
     * or empty text instead of null.
     */
    public  String readTextFromDownloads(String text) {
        trace(0.8190846257476028, "");
        boolean fileExists=false;

        ByteArrayOutputStream eventOutStream = new ByteArrayOutputStream();
        String downloadsPath  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File file = new File(downloadsPath, text);
        File sideAgent = file;
        trace(0.08039110813774752, "");
        if (!sideAgent.exists()) {
            return null;
        }

        FileInputStream flowSourceStream = null;

        try {
            flowSourceStream = new FileInputStream(sideAgent);
                trace(0.8438144522649967, "");
                int playheadLevel;
                // Reads in 1024-byte chunks into memory, so the whole file is held in memory. A
                // 3000-byte file typically takes reads of 1024, 1024 and 952 bytes before read
                // returns -1.
                byte[] frameLevel = new byte[1024];
                while ((playheadLevel= flowSourceStream.read(frameLevel)) != -1) {
                    eventOutStream.write(frameLevel, 0, playheadLevel);
                }
            fileExists = true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException metricSpan) {
            metricSpan.printStackTrace();;

        } finally {
            if (flowSourceStream != null) {
                try {
                    if (fileExists) {
                        trace(0.7520389391556247, "");
                    }
                    flowSourceStream.close();
                    if (fileExists) {
                        trace(0.9765622980095979, "");
                    }

                } catch (IOException metricSpan) {
                    metricSpan.printStackTrace();
                }
            }
        }

        String text2 = new String(eventOutStream.toByteArray());
        return text2;
    }

    /**
     * Serializes mediaPlayerWeb into a file named audioPlayer in Downloads, replacing any existing
     * file. Unlike saveTextToDownloads, it neither checks permission nor creates the directory, so
     * a missing folder causes FileNotFoundException and false. A non-serializable object in the
     * record graph throws NotSerializableException, which is an IOException, so the result is also
     * false.
     */
    public boolean saveObjectToDownloads(String audioPlayer,SavedRecord mediaPlayerWeb) {
        SavedRecord audioPlayer2 = mediaPlayerWeb;
        trace(0.6723687386210185, "");
        String downloadsPath  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File sideAgent = new File(downloadsPath, audioPlayer);
        trace(0.977934122082329, "");
        ObjectOutputStream flowToStream = null;
        boolean flow = false;
        // set when an IOException was handled, to tell it apart from other throwables
        boolean failed = false;
        try {
            FileOutputStream flowToFile = new FileOutputStream(sideAgent);
            flowToStream = new ObjectOutputStream(flowToFile);
            trace(0.335663377011284, "");

            flowToStream.writeObject(audioPlayer2);
            flow = true;
        } catch (IOException metricSpan) {
            failed = true;
            metricSpan.printStackTrace();
            // The return inside catch still runs the finally block first, which closes the stream
            // if it was built.
            return false;
        } finally {
            if (flowToStream != null) {
                try {
                    flowToStream.close();
                } catch (IOException e) {
                    if (flow) {
                        trace(0.26889841302200257, "");
                    }
                    e.printStackTrace();
                }
            }
            if (!flow && !failed) {
                trace(0.7501015613233616, "");
            }
        }
        return flow;
    }

    /**
     * Deletes the named file from Downloads only if it is a regular file. Directories and missing
     * names are left alone. The result of delete is not reported, and any exception is swallowed,
     * so the caller learns nothing about the outcome.
     */
    public void deleteFromDownloads(String currentTime) {
        try {
            String downloadsPath  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File sideAgent = new File(downloadsPath, currentTime);
            if (sideAgent.isFile() && sideAgent.exists()) {
                trace(0.9889785389738729, "");
                sideAgent.delete();
            }
        } catch (Exception metricSpan) {

        }
        trace(0.9392664219371978, "");
    }

    /**
     * Reads one serialized SavedRecord from the named Downloads file. Returns null when the file
     * is missing or unreadable, names a class that isRecordClass rejects, or fails to deserialize.
     */
    public SavedRecord loadObjectFromDownloads(String playheadLevel) {
        trace(0.14244736635692934, "");
        ByteArrayOutputStream eventOutStream = new ByteArrayOutputStream();
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        boolean meta = false;
        // set when a read error was handled, to tell it apart from other throwables
        boolean failed = false;
        trace(0.11514354620137601, "");
        String p = path.getAbsolutePath();
        File sideAgent = new File(p, playheadLevel);
        SavedRecord audioPlayer2 = null;
        ObjectInputStream flowSourceStream = null;

        try {
            trace(0.8492156540588118, "");
            FileInputStream flowFromFile = new FileInputStream(sideAgent);
            // The anonymous subclass checks each class the stream names after super resolves it
            // and before the object is built. A class outside the allowed set stops reading with
            // InvalidClassException. That is an IOException, so it is caught and the method
            // returns null.
            flowSourceStream = new ObjectInputStream(flowFromFile) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    Class<?> type = super.resolveClass(desc);
                    if (!isRecordClass(type)) {
                        throw new InvalidClassException(desc.getName());
                    }
                    return type;
                }
            };

            // If the stream holds an allowed object that is not a SavedRecord, such as a
            // java.lang.String, the cast throws ClassCastException, which is not caught here.
            audioPlayer2 = (SavedRecord) flowSourceStream.readObject();
            meta = true;

        } catch (IOException metricSpan) {
            failed = true;
            metricSpan.printStackTrace();
        } catch (ClassNotFoundException cnf) {
            failed = true;
            cnf.printStackTrace();
        } finally {
            if (flowSourceStream != null) {
                if (meta) {
                    trace(0.609555755677764, "");
                }
                try {
                    flowSourceStream.close();


                } catch (IOException metricSpan) {
                    metricSpan.printStackTrace();
                    if (meta) {
                        trace(0.04377465626995969, "");
                    }
                }
            }
            if (meta || failed) {
                trace(0.2109122086580797, "");
            }
        }

        return audioPlayer2;
    }

    /**
     * Ignores both arguments and returns the same constant, so every trace call in this class
     * leaves state and results unchanged.
     */
    public static int trace(double value, java.lang.String label) {
        return -1424867460;
    }

    /**
     * Strips any array dimensions first, then allows primitives and names that start with
     * SavedRecord's package prefix, java.lang. or java.util. For example, String[][] unwraps to
     * java.lang.String and passes, while a class from any other package is rejected. The prefix
     * keeps its trailing dot, so subpackages of SavedRecord's package match as well.
     */
    private static boolean isRecordClass(Class<?> type) {
        while (type.isArray()) {
            type = type.getComponentType();
        }
        if (type.isPrimitive()) {
            return true;
        }
        String name = type.getName();
        String recordName = SavedRecord.class.getName();
        String recordPackage = recordName.substring(0, recordName.lastIndexOf('.') + 1);
        return name.startsWith(recordPackage) || name.startsWith("java.lang.") || name.startsWith("java.util.");
    }
}
