/*
 * Part of the plain stand-in for the drawing program that loads the figures and tools: not that
 * program, only the host's part that lets the plug-in run.
 */
package evlarix.editor;

import java.util.ArrayDeque;
import java.util.Deque;

import evlarix.framework.DrawCommand;
import evlarix.framework.DrawCommandHandler;

/** Undo and redo stacks of a drawing. */
public class CommandHandler implements DrawCommandHandler {
    private final Deque<DrawCommand> undos = new ArrayDeque<>();
    private final Deque<DrawCommand> redos = new ArrayDeque<>();

    public void addCommand(DrawCommand command) {
        undos.push(command);
        redos.clear();
    }

    public void undo() {
        if (!undos.isEmpty()) {
            DrawCommand c = undos.pop();
            c.undo();
            redos.push(c);
        }
    }

    public void redo() {
        if (!redos.isEmpty()) {
            DrawCommand c = redos.pop();
            c.redo();
            undos.push(c);
        }
    }
}
