package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.cocos2dx.sdk.NativeAgent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the Lua side of the game: starts the activity, registers a script handler, then calls
 * NativeAgent's static methods one line of the script file (-Dscript=FILE) at a time: the method's
 * name and its arguments, separated by spaces or tabs. It prints each return value; the engine
 * stand-in prints each JSON that reaches the script. Not part of the tests:
 * mvn -B test -Dtest=HostExample -Dscript=examples/login_and_pay.txt -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("org.cocos2dx.lua").signatures = new Signature[]{new Signature("3082")};
        NativeAgent.registerScriptHandler(1);
        Robolectric.buildActivity(AppActivity.class).setup();
        settle();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            String[] words = line.trim().split("[ \t]+");
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            Object result = call(words[0], Arrays.copyOfRange(words, 1, words.length));
            if (result != null) {
                System.out.println("< " + result);
            }
            settle();
        }
    }

    private static Object call(String name, String[] args) throws Exception {
        for (Method method : NativeAgent.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = method.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(args[i]) : args[i];
                }
                return method.invoke(null, values);
            }
        }
        throw new IllegalArgumentException("NativeAgent has no " + name + " with " + args.length + " arguments");
    }

    /** Runs the main looper until it and the background network threads are done. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = false;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                busy |= thread.isAlive() && thread.getName().startsWith("Thread-");
            }
            if (!busy && i > 5) {
                return;
            }
            Thread.sleep(20);
        }
    }
}
