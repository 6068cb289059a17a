/*
 * Reads every .class file under the directory given as the first argument into an ASM tree and
 * checks each concrete class's kotlin/jvm/functions/FunctionN interfaces. If the erased invoke for
 * that arity is missing but an instance invoke with as many parameters returning Object exists,
 * bridge builds a forwarding method and the class is written back over the same file. Classes that
 * already have the erased invoke are skipped, so a second run changes nothing.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import jdk.internal.org.objectweb.asm.*;
import jdk.internal.org.objectweb.asm.tree.*;

/**
 * Build step run by Maven after the Kotlin compile (java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED
 * --add-exports java.base/jdk.internal.org.objectweb.asm.tree=ALL-UNNAMED build/ComposeBridges.java CLASSES).
 * A class that implements a composable function type (class X : @Composable () -> Unit) is compiled by Kotlin 2.2's
 * Compose plugin into a FunctionN with invoke(Composer, int) but without the erased invoke(Object, Object) that
 * callers of FunctionN reach, which fails with AbstractMethodError when Compose runs it. This adds that bridge to each
 * such class under CLASSES: it casts (and unboxes) the arguments and calls the class's own Object-returning invoke.
 */
public class ComposeBridges {
    public static void main(String[] args) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
            files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        int bridged = 0;
        for (Path file : files) {
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, 0);
            // Interfaces and abstract classes get no bridge; only concrete classes are checked.
            if ((node.access & (Opcodes.ACC_INTERFACE | Opcodes.ACC_ABSTRACT)) != 0) continue;
            for (String type : node.interfaces) {
                if (!type.matches("kotlin/jvm/functions/Function\\d+")) continue;
                int arity = Integer.parseInt(type.substring("kotlin/jvm/functions/Function".length()));
                // Example: Function2 gives arity 2 and erased
                // "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;".
                String erased = "(" + "Ljava/lang/Object;".repeat(arity) + ")Ljava/lang/Object;";
                if (node.methods.stream().anyMatch(m -> m.name.equals("invoke") && m.desc.equals(erased))) continue;
                // The first non-static invoke that returns Object and takes arity parameters
                // becomes the target. The erased invoke itself cannot be picked, since classes
                // that have it were skipped just above.
                MethodNode target = node.methods.stream()
                        .filter(m -> m.name.equals("invoke") && m.desc.endsWith(")Ljava/lang/Object;")
                                && Type.getArgumentTypes(m.desc).length == arity && (m.access & Opcodes.ACC_STATIC) == 0)
                        .findFirst().orElse(null);
                if (target == null) continue;
                node.methods.add(bridge(node.name, target, erased));
                // COMPUTE_MAXS sizes the new method's stack and locals. The bridge has no
                // branches, so it needs no stack map frames, and the other methods keep the frames
                // read from the file.
                ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
                node.accept(writer);
                Files.write(file, writer.toByteArray());
                // The file is rewritten once per bridge added, and the count is of bridges rather
                // than of distinct classes.
                bridged++;
            }
        }
        System.out.println("compose bridges: " + bridged + " classes");
    }

    /**
     * The result loads this, turns each Object argument into the target's parameter type, calls
     * the target virtually on owner and returns its Object result unchanged.
     */
    static MethodNode bridge(String owner, MethodNode target, String erased) {
        MethodNode bridge = new MethodNode(Opcodes.ACC_PUBLIC | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE, "invoke", erased, null, null);
        InsnList code = bridge.instructions;
        code.add(new VarInsnNode(Opcodes.ALOAD, 0));
        Type[] params = Type.getArgumentTypes(target.desc);
        for (int i = 0; i < params.length; i++) {
            // Every erased parameter is a one-slot Object, so argument i sits in local slot i+1
            // even when the target takes a long or a double.
            code.add(new VarInsnNode(Opcodes.ALOAD, i + 1));
            Type p = params[i];
            if (p.getSort() == Type.OBJECT || p.getSort() == Type.ARRAY) {
                code.add(new TypeInsnNode(Opcodes.CHECKCAST, p.getInternalName()));
            } else {
                String box = switch (p.getSort()) {
                    case Type.INT -> "java/lang/Integer";
                    case Type.LONG -> "java/lang/Long";
                    case Type.BOOLEAN -> "java/lang/Boolean";
                    case Type.FLOAT -> "java/lang/Float";
                    case Type.DOUBLE -> "java/lang/Double";
                    case Type.BYTE -> "java/lang/Byte";
                    case Type.SHORT -> "java/lang/Short";
                    // Only the char sort reaches this branch among the primitive argument types,
                    // giving Character and charValue.
                    default -> "java/lang/Character";
                };
                code.add(new TypeInsnNode(Opcodes.CHECKCAST, box));
                // Example: for an int parameter the box is Integer and getClassName gives "int",
                // so the call is Integer.intValue with descriptor "()I".
                code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, box, p.getClassName() + "Value", "()" + p.getDescriptor(), false));
            }
        }
        code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, owner, "invoke", target.desc, false));
        code.add(new InsnNode(Opcodes.ARETURN));
        return bridge;
    }
}
