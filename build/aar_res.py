#!/usr/bin/env python3
"""The AARs' resources that their own classes reach through R, for Debian's aapt.

An Android build merges each library's resources into the app's table and gives every library an R class
with the same ids. Debian's aapt can write those R classes (--extra-packages) but cannot read the newer
values syntax of the AARs, so this writes the plain parts of their tables into one values file: every id,
and the strings, colors, dimens, integers and bools that their R.txt lists, and the styles that set
framework attributes only. Usage: aar_res.py AAR... OUT_DIR;
prints the library packages for --extra-packages.
"""
import os, re, sys, zipfile

SIMPLE = ("string", "color", "dimen", "integer", "bool")
*aars, out = sys.argv[1:]
items, packages, seen, spaces = [], [], set(), {}
for aar in aars:
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        listed = z.read("R.txt").decode() if "R.txt" in names else ""
        if not listed.strip():
            continue
        manifest = z.read("AndroidManifest.xml").decode()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        values = z.read("res/values/values.xml").decode() if "res/values/values.xml" in names else ""
        # Strings may hold xliff placeholders under a prefix that the values file's root declares.
        spaces.update(re.findall(r'xmlns:(\w+)="([^"]+)"', values))
        for line in listed.splitlines():
            kind, rtype, name = line.split()[:3]
            if (rtype, name) in seen or kind != "int":
                continue
            if rtype == "id":
                items.append(f'  <item type="id" name="{name}"/>')
            elif rtype in SIMPLE:
                m = re.search(rf'<{rtype} name="{re.escape(name)}"[^>]*>(.*?)</{rtype}>', values, re.S)
                if not m:
                    continue
                items.append(f'  <{rtype} name="{name}">{m.group(1)}</{rtype}>')
            elif rtype == "style":
                # A style is taken when it sets framework attributes only (the dialog window themes
                # of compose ui); others would need the library's own attributes.
                m = re.search(rf'<style name="{re.escape(name)}"[^>]*>(.*?)</style>', values, re.S)
                if not m or re.search(r'<item name="(?!android:)', m.group(1)):
                    continue
                items.append(f'  <style name="{name}">{m.group(1)}</style>')
            else:
                continue
            seen.add((rtype, name))
os.makedirs(f"{out}/values", exist_ok=True)
with open(f"{out}/values/aar_values.xml", "w") as f:
    declared = "".join(f' xmlns:{prefix}="{uri}"' for prefix, uri in sorted(spaces.items()))
    f.write(f'<?xml version="1.0" encoding="utf-8"?>\n<resources{declared}>\n' + "\n".join(items) + "\n</resources>\n")
print(":".join(packages))
