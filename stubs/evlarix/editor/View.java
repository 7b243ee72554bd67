/*
 * Part of the plain stand-in for the drawing program that loads the figures and tools: not that
 * program, only the host's part that lets the plug-in run.
 */
package evlarix.editor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import evlarix.framework.DrawTool;
import evlarix.framework.DrawView;
import evlarix.framework.Figure;
import evlarix.framework.FigureHandle;

/**
 * The canvas: paints the figures, then the handles of the selected ones. The mouse goes to the
 * active tool; in the Select mode (no tool) to a handle of a selected figure, else it selects and
 * moves figures.
 */
public class View extends JComponent implements DrawView {
    private final Model model;
    private DrawTool tool;
    final List<Figure> selection = new ArrayList<>();
    private FigureHandle handle;
    private Point last;

    public View(Model model) {
        this.model = model;
        model.onChange = this::repaint;
        setPreferredSize(new Dimension(800, 600));
        MouseAdapter mouse = new MouseAdapter() {
            public void mousePressed(MouseEvent e) { pressed(e); }
            public void mouseDragged(MouseEvent e) { dragged(e); }
            public void mouseReleased(MouseEvent e) { released(e); }
            public void mouseMoved(MouseEvent e) { moved(e); }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    public Model getModel() {
        return model;
    }

    void setTool(DrawTool t) {
        tool = t;
        selection.clear();
        setCursor(t == null ? Cursor.getDefaultCursor() : t.getCursor());
        repaint();
    }

    protected void paintComponent(Graphics g) {
        g.setColor(Color.white);
        g.fillRect(0, 0, getWidth(), getHeight());
        for (Figure f : model.figures) {
            g.setColor(Color.black);
            f.draw(g);
        }
        for (Figure f : selection)
            for (FigureHandle h : f.getHandles())
                h.draw(g);
    }

    /** The topmost handle of a selected figure under (x, y), or null. */
    private FigureHandle handleAt(int x, int y) {
        FigureHandle found = null;
        for (Figure f : selection)
            for (FigureHandle h : f.getHandles())
                if (h.contains(x, y))
                    found = h;
        return found;
    }

    private void pressed(MouseEvent e) {
        int x = e.getX(), y = e.getY();
        last = e.getPoint();
        if (tool != null) {
            tool.mouseDown(x, y, e);
            return;
        }
        handle = handleAt(x, y);
        if (handle != null) {
            handle.startInteraction(x, y, e, this);
            return;
        }
        Figure hit = null;
        for (Figure f : model.figures)
            if (f.contains(x, y))
                hit = f;
        if (hit == null || !e.isShiftDown() && !selection.contains(hit))
            selection.clear();
        if (hit != null && !selection.contains(hit))
            selection.add(hit);
        repaint();
    }

    private void dragged(MouseEvent e) {
        if (tool != null)
            tool.mouseDrag(e.getX(), e.getY(), e);
        else if (handle != null)
            handle.dragInteraction(e.getX(), e.getY(), e, this);
        else
            for (Figure f : selection)
                f.move(e.getX() - last.x, e.getY() - last.y);
        last = e.getPoint();
    }

    private void released(MouseEvent e) {
        if (tool != null)
            tool.mouseUp(e.getX(), e.getY(), e);
        else if (handle != null)
            handle.stopInteraction(e.getX(), e.getY(), e, this);
        handle = null;
        repaint();
    }

    private void moved(MouseEvent e) {
        FigureHandle h = tool == null ? handleAt(e.getX(), e.getY()) : null;
        setCursor(h != null ? h.getCursor() : tool != null ? tool.getCursor() : Cursor.getDefaultCursor());
    }
}
