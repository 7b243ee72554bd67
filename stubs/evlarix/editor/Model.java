/*
 * Part of the plain stand-in for the drawing program that loads the figures and tools: not that
 * program, only the host's part that lets the plug-in run.
 */
package evlarix.editor;

import java.util.ArrayList;
import java.util.List;

import evlarix.framework.DrawModel;
import evlarix.framework.Figure;
import evlarix.framework.FigureEvent;
import evlarix.framework.FigureListener;

/** The figures of the drawing in drawing order; a change of any of them repaints the view. */
public class Model implements DrawModel, FigureListener {
    final List<Figure> figures = new ArrayList<>();
    private final CommandHandler commands = new CommandHandler();
    Runnable onChange = () -> { };

    public void addFigure(Figure f) {
        figures.add(f);
        f.addFigureListener(this);
        onChange.run();
    }

    public void removeFigure(Figure f) {
        figures.remove(f);
        f.removeFigureListener(this);
        onChange.run();
    }

    public CommandHandler getDrawCommandHandler() {
        return commands;
    }

    public void figureChanged(FigureEvent e) {
        onChange.run();
    }
}
