/*
 * Part of the plain stand-in for the drawing program that loads the figures and tools: not that
 * program, only the host's part that lets the plug-in run.
 */
package evlarix.editor;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

import evlarix.figures.ernst.Group;
import evlarix.framework.DrawContext;
import evlarix.framework.DrawTool;
import evlarix.framework.Figure;

/**
 * The application as the tools see it, with the parts of its window: a toolbar with Select and
 * the tools, the menus File and Edit, and a status line. None of them needs a display.
 */
public class Context implements DrawContext {
    final Model model = new Model();
    final View view = new View(model);
    final JLabel status = new JLabel(" ");
    final JToolBar toolBar = new JToolBar();
    final JMenuBar menuBar = new JMenuBar();
    private final ButtonGroup buttons = new ButtonGroup();
    private DrawTool tool;

    public Context() {
        addButton("Select", null, null).setSelected(true);
        JMenu file = new JMenu("File");
        item(file, "Open…", KeyEvent.VK_O, () -> choose(false));
        item(file, "Save…", KeyEvent.VK_S, () -> choose(true));
        JMenu edit = new JMenu("Edit");
        item(edit, "Undo", KeyEvent.VK_Z, () -> {
            model.getDrawCommandHandler().undo();
            view.selection.clear();
        });
        item(edit, "Redo", KeyEvent.VK_Y, () -> {
            model.getDrawCommandHandler().redo();
            view.selection.clear();
        });
        item(edit, "Group", KeyEvent.VK_G, this::group);
        item(edit, "Duplicate", KeyEvent.VK_D, this::duplicate);
        menuBar.add(file);
        menuBar.add(edit);
    }

    public View getView() {
        return view;
    }

    public Model getModel() {
        return model;
    }

    public void showStatusText(String text) {
        status.setText(text);
    }

    /** Adds a button for the tool to the toolbar. */
    public void addTool(DrawTool t) {
        addButton(t.getName(), t.getIcon(), t);
    }

    private JToggleButton addButton(String name, Icon icon, DrawTool t) {
        JToggleButton b = new JToggleButton(name, icon);
        b.addActionListener(e -> setTool(t));
        buttons.add(b);
        toolBar.add(b);
        return b;
    }

    private void item(JMenu menu, String name, int key, Runnable action) {
        JMenuItem item = new JMenuItem(name);
        item.setAccelerator(KeyStroke.getKeyStroke(key, InputEvent.CTRL_DOWN_MASK));
        item.addActionListener(e -> {
            action.run();
            view.repaint();
        });
        menu.add(item);
    }

    /** Switches to the tool, or to the Select mode for null. */
    private void setTool(DrawTool t) {
        if (tool != null)
            tool.deactivate();
        tool = t;
        if (t != null)
            t.activate();
        view.setTool(t);
    }

    /** Replaces the selected figures by one group of them, in drawing order. */
    private void group() {
        List<Figure> parts = model.figures.stream().filter(view.selection::contains).toList();
        if (parts.isEmpty())
            return;
        Group g = new Group();
        for (Figure f : parts) {
            g.addToGroup(f);
            model.removeFigure(f);
        }
        model.addFigure(g);
        view.selection.clear();
        view.selection.add(g);
    }

    /** Adds a clone of each selected figure and selects the clones. */
    private void duplicate() {
        List<Figure> clones = new ArrayList<>();
        for (Figure f : view.selection)
            clones.add(f.clone());
        clones.forEach(model::addFigure);
        view.selection.clear();
        view.selection.addAll(clones);
    }

    private void choose(boolean save) {
        JFileChooser chooser = new JFileChooser();
        int answer = save ? chooser.showSaveDialog(view) : chooser.showOpenDialog(view);
        if (answer != JFileChooser.APPROVE_OPTION)
            return;
        try {
            if (save)
                save(chooser.getSelectedFile());
            else
                open(chooser.getSelectedFile());
        } catch (IOException | ClassNotFoundException e) {
            showStatusText("Error: " + e);
        }
    }

    /** Writes the list of figures by Java serialization. */
    void save(File file) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(model.figures));
        }
    }

    /** Replaces the drawing by the figures read from the file. */
    @SuppressWarnings("unchecked")
    void open(File file) throws IOException, ClassNotFoundException {
        List<Figure> read;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            read = (List<Figure>) in.readObject();
        }
        view.selection.clear();
        for (Figure f : new ArrayList<>(model.figures))
            model.removeFigure(f);
        read.forEach(model::addFigure);
    }
}
