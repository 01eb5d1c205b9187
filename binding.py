# Makes the view binding classes from the layouts, as Android's build does: for each layout a class
# com.app.micai.tianwen.databinding.<Layout>Binding with inflate(LayoutInflater), getRoot() and a
# field per @+id in camelCase, typed by its tag.
import glob, os, re, xml.etree.ElementTree as ET

ID = '{http://schemas.android.com/apk/res/android}id'
OUT = 'target/generated-sources/r/com/app/micai/tianwen/databinding'
os.makedirs(OUT, exist_ok=True)


def camel(s):
    return re.sub(r'_(\w)', lambda m: m.group(1).upper(), s)


def type_of(tag):
    if '.' in tag:
        return tag
    return ('android.view.' if tag in ('View', 'ViewStub', 'SurfaceView') else 'android.widget.') + tag


for path in glob.glob('src/main/res/layout/*.xml'):
    layout = os.path.basename(path)[:-4]
    name = camel(layout[0].upper() + layout[1:]) + 'Binding'
    root = ET.parse(path).getroot()
    views = [(type_of(e.tag), e.get(ID)[5:]) for e in root.iter() if (e.get(ID) or '').startswith('@+id/')]
    with open(os.path.join(OUT, name + '.java'), 'w') as out:
        out.write('package com.app.micai.tianwen.databinding;\n\nimport com.app.micai.tianwen.R;\n\n'
                  'public final class %s {\n    private final %s root;\n' % (name, type_of(root.tag)))
        out.writelines('    public final %s %s;\n' % (t, camel(i)) for t, i in views)
        out.write('\n    private %s(%s root) {\n        this.root = root;\n' % (name, type_of(root.tag)))
        out.writelines('        %s = (%s) root.findViewById(R.id.%s);\n' % (camel(i), t, i) for t, i in views)
        out.write('    }\n\n    public static %s inflate(android.view.LayoutInflater inflater) {\n'
                  '        return new %s((%s) inflater.inflate(R.layout.%s, null, false));\n    }\n\n'
                  '    public %s getRoot() {\n        return root;\n    }\n}\n'
                  % (name, name, type_of(root.tag), layout, type_of(root.tag)))
