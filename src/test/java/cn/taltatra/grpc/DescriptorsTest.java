/*
 * Checks every generated protobuf outer class under cn/taltatra/grpc. It finds them by walking the
 * compiled class directory that holds MessageBaseProto, loads each one by name and calls its
 * static getDescriptor reflectively. Each descriptor's proto package must equal its class's Java
 * package, it must declare at least one message, and every message-typed field must refer to a
 * type under cn.taltatra.grpc.
 */
package cn.taltatra.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

public class DescriptorsTest {

    /** Every outer *Proto holder compiled under cn/taltatra/grpc. */
    private static List<String> holders() throws Exception {
        // The code source location is the class-path root, so paths made relative to it map
        // directly to class names.
        Path root = Paths.get(MessageBaseProto.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve("cn/taltatra/grpc"))) {
            return files.map(p -> root.relativize(p).toString())
                    .filter(p -> p.endsWith("Proto.class") && !p.contains("$"))
                    .map(p -> p.substring(0, p.length() - 6).replace('/', '.'))
                    .collect(Collectors.toList());
        }
    }

    @Test
    public void everyDescriptorLoadsUnderItsJavaPackageWithResolvedTypes() throws Exception {
        List<String> holders = holders();
        // The floor of 25 fails a walk that found nothing or only part of the tree, and the
        // message lists what was found.
        assertTrue(holders.toString(), holders.size() >= 25);
        for (String holder : holders) {
            Class<?> c = Class.forName(holder);
            Descriptors.FileDescriptor file = (Descriptors.FileDescriptor) c.getMethod("getDescriptor").invoke(null);
            assertEquals(holder, c.getPackage().getName(), file.getPackage());
            assertTrue(holder, !file.getMessageTypes().isEmpty());
            for (Descriptors.Descriptor message : file.getMessageTypes()) {
                for (Descriptors.FieldDescriptor field : message.getFields()) {
                    if (field.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                        assertTrue(field.getFullName(), field.getMessageType().getFullName().startsWith("cn.taltatra.grpc."));
                    }
                }
            }
        }
    }
}
