# The view binding classes, as Android's build makes them: for each layout, <Layout>Binding with
# inflate(LayoutInflater), getRoot() and a field per @+id in camelCase, typed by its tag.
import glob, os, re, xml.etree.ElementTree as ET

ID = '{http://schemas.android.com/apk/res/android}id'
OUT = 'target/generated-sources/r/com/app/micai/tianwen/databinding/'
os.makedirs(OUT, exist_ok=True)
camel = lambda s: re.sub(r'_(\w)', lambda m: m.group(1).upper(), s)
typed = lambda tag: tag if '.' in tag else ('android.view.' if tag == 'View' else 'android.widget.') + tag

for path in glob.glob('src/main/res/layout/*.xml'):
    layout = os.path.basename(path)[:-4]
    name = camel('_' + layout) + 'Binding'
    root = ET.parse(path).getroot()
    views = [(typed(e.tag), e.get(ID)[5:]) for e in root.iter() if (e.get(ID) or '').startswith('@+id/')]
    java = ['package com.app.micai.tianwen.databinding;\n\npublic final class %s {' % name,
            '    private final %s root;' % typed(root.tag)]
    java += ['    public final %s %s;' % (t, camel(i)) for t, i in views]
    java += ['\n    private %s(%s root) {\n        this.root = root;' % (name, typed(root.tag))]
    java += ['        %s = (%s) root.findViewById(com.app.micai.tianwen.R.id.%s);' % (camel(i), t, i) for t, i in views]
    java += ['    }\n\n    public static %s inflate(android.view.LayoutInflater inflater) {' % name,
             '        return new %s((%s) inflater.inflate(com.app.micai.tianwen.R.layout.%s, null, false));'
             % (name, typed(root.tag), layout),
             '    }\n\n    public %s getRoot() {\n        return root;\n    }\n}\n' % typed(root.tag)]
    open(OUT + name + '.java', 'w').write('\n'.join(java))
