/*
 * Part of the plain stand-in for the drawing program that loads the figures and tools: not that
 * program, only the host's part that lets the plug-in run.
 */
package evlarix.editor;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import evlarix.figures.ernst.LineTool;
import evlarix.figures.ernst.OvalTool;
import evlarix.figures.ernst.RectTool;
import evlarix.figures.ernst.SwissCrossTool;
import evlarix.figures.ernst.TetraederTool;

/** Starts the stand-in editor with the plug-in's five tools. */
public class Editor {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            Context c = new Context();
            addTools(c);
            JFrame frame = new JFrame("Drawing editor (stand-in)");
            frame.setJMenuBar(c.menuBar);
            frame.add(c.toolBar, BorderLayout.NORTH);
            frame.add(c.view, BorderLayout.CENTER);
            frame.add(c.status, BorderLayout.SOUTH);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.pack();
            frame.setVisible(true);
        });
    }

    /** Registers the tools with their names and icons. */
    static void addTools(Context c) {
        c.addTool(new RectTool(c, "Rectangle", "rect.png"));
        c.addTool(new OvalTool(c, "Oval", "oval.png"));
        c.addTool(new LineTool(c, "Line", "line.png"));
        c.addTool(new SwissCrossTool(c, "Swiss Cross", "swisscross.png"));
        c.addTool(new TetraederTool(c, "Tetraeder", "tetraeder.png"));
    }
}
