#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource that src/main/res holds to the id that
the committed com.lanrania.module_host.R and com.lanrania.module_custom.R give it.
Run from the project's root after adding or removing a resource."""
import glob, os, re

R_FILES = ["src/main/java/com/lanrania/module_host/R.java", "src/main/java/com/lanrania/module_custom/R.java"]
RES = "src/main/res"
VALUE_TAGS = {"color": "color", "string": "string", "string-array": "array", "array": "array",
              "integer-array": "array", "style": "style", "dimen": "dimen"}

ids = {}
for path in R_FILES:
    kind = None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m and m.group(1) != "R":
            kind = m.group(1)
        m = re.search(r"public static int (\w+) = (\d+);", line)
        if m:
            ids[(kind, m.group(1))] = int(m.group(2))

present = set()
for d in os.listdir(RES):
    kind = d.split("-")[0]
    for f in glob.glob(os.path.join(RES, d, "*")):
        name = os.path.basename(f).split(".")[0]
        if kind != "values":
            present.add((kind, name))
        if f.endswith(".xml"):
            text = open(f, encoding="utf-8").read()
            present.update(("id", i) for i in re.findall(r"@\+id/(\w+)", text))
            if kind == "values":
                for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                    if tag in VALUE_TAGS:
                        present.add((VALUE_TAGS[tag], name))
                present.update(("id", i) for i in re.findall(r'<item type="id" name="(\w+)"', text))

names = {}
for kind, name in present:
    names[(kind, name.replace(".", "_"))] = name
with open(os.path.join(RES, "values", "public.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/public-xml.py. -->\n<resources>\n')
    for (kind, key), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if (kind, key) in names:
            out.write(f'    <public type="{kind}" name="{names[(kind, key)]}" id="0x{value:08x}" />\n')
    out.write("</resources>\n")
